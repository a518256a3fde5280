/*
 * An empty observable model that fills the page type parameter of InvitationRecordViewModel.
 */
package app.invite

import androidx.databinding.BaseObservable

class InvitationPageBase : BaseObservable()
