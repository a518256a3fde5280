/*
 * Declares a view model over JumpState whose cleanup step does nothing.
 */
package app.mine.settings

import app.mvvm.BaseViewModel
import app.ui.state.JumpState

class SupportPresenter : BaseViewModel<JumpState>() {
    override fun clearResources() {
    }
}
