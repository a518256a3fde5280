/*
 * A GroupState view model with one private LiveData field and an empty cleanup hook.
 */
package app.measure

import app.mvvm.BaseViewModel
import app.ui.state.GroupState
import androidx.lifecycle.MutableLiveData

class MeasureViewModel : BaseViewModel<GroupState>() {
    private var homeDataState = MutableLiveData<Any>()

    override fun clearResources() {
    }
}
