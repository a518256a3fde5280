/*
 * An IconState view model that adds nothing beyond an empty cleanup hook.
 */
package app.mine.home

import app.mvvm.BaseViewModel
import app.ui.state.IconState

class ProfileViewModel : BaseViewModel<IconState>() {
    override fun clearResources() {

    }
}
