/*
 * Empty observable serving as RedeemRecordPresenter's state type.
 */
package app.store

import androidx.databinding.BaseObservable

class RedeemRecordView : BaseObservable()
