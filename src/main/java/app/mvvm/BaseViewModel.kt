/*
 * Base view model that keeps one value of type T both as a plain field and as LiveData, plus a
 * DisposableHolder that is emptied when the view model is cleared before subclasses release their
 * own resources.
 */
package app.mvvm

import androidx.lifecycle.MutableLiveData
import app.rx.request.DisposableHolder

abstract class BaseViewModel<T> : EventViewModel() {
	val liveData = MutableLiveData<T>()
	var data: T? = null

	// Other names the screens use for data / liveData.
	var model: T?
		get() = data
		set(value) {
			// model and data share one field; setting either one posts nothing to liveData.
			data = value
		}
	val modelLiveData: MutableLiveData<T>
		get() = liveData

	protected var disposables: DisposableHolder? = DisposableHolder()

	//每个viewModel都需要重载这个函数来清除资源
	protected abstract fun clearResources()

	override fun onCleared() {
		super.onCleared()

		// Runs before clearResources, so subclasses find the holder already emptied.
		disposables?.let { it.disposables.clear() }
		clearResources()
	}
}
