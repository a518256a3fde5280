/*
 * Binds the root view of a BaseDialogFragment with data binding and subscribes it to EventBus
 * events. initOwner registers with the bus. onBindView binds rootView once, sets this as lifecycle
 * owner, then calls initViewModelBinding and observeForRefreshUI. doDestroy unregisters and
 * unbinds, and unlike the other bases there is no view model field or lookup helper.
 */
package app.mvvm

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.BaseDialogFragment
import app.model.event.BaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBindingLazyFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseDialogFragment() {

	open var binding: V? = null


	override fun initOwner() {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}
	}

	override fun doDestroy() {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this)
		}

		binding?.let {
			it.unbind()
		}


	}


	override fun onBindView(view: View) {
		if (null == this.binding) {
			// rootView must already be set when onBindView runs, or the !! throws a
			// NullPointerException.
			this.binding = DataBindingUtil.bind<V>(rootView!!)
		}
		binding?.run {
			lifecycleOwner = this@BaseBindingLazyFragment
		}

		// Runs on every onBindView call, even when the binding already existed.
		initViewModelBinding()

		observeForRefreshUI()
	}

	abstract fun initViewModelBinding()

	open fun observeForRefreshUI() {}







	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	fun onMainEvent(event: BaseEvent) {

	}
}
