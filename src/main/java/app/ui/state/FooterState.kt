/*
 * An empty BaseObservable: it holds no fields and notifies nothing itself.
 */
package app.ui.state

import androidx.databinding.BaseObservable

class FooterState : BaseObservable()
