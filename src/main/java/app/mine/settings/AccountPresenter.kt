/*
 * Declares a view model over AddressState whose cleanup step does nothing.
 */
package app.mine.settings

import app.mvvm.BaseViewModel
import app.ui.state.AddressState

class AccountPresenter : BaseViewModel<AddressState>() {
    override fun clearResources() {
    }
}
