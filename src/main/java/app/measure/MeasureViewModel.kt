package app.measure

import app.mvvm.BaseViewModel
import app.ui.state.GroupState
import app.util.LiveValue

/**
 * Empty: this class holds nothing beyond a private state value.
 */
class MeasureViewModel : BaseViewModel<GroupState>() {
    private var homeDataState = LiveValue<Any>()

    override fun clearResources() {
    }
}
