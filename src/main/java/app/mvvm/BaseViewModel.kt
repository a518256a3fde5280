package app.mvvm

import androidx.lifecycle.MutableLiveData
import app.rx.request.DisposableHolder

abstract class BaseViewModel<T> : EventViewModel() {
	protected val liveData = MutableLiveData<T>()
	protected var data: T? = null

	protected var disposables: DisposableHolder? = DisposableHolder()

	//每个viewModel都需要重载这个函数来清除资源
	protected abstract fun clearResources()

	override fun onCleared() {
		super.onCleared()

		// Pending subscriptions are cleared before subclass cleanup; if disposables is null
		// nothing is cleared.
		disposables?.let { it.compositeDisposable.clear() }
		clearResources()
	}
}
