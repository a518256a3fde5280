/*
 * Base dialog fragment that binds its already inflated view with data binding and receives
 * EventBus events. initOwner registers with the default bus. onBindView binds mView, makes this
 * fragment the lifecycle owner, then calls initViewModelBinding and observeForRefreshUI in that
 * order. doDestroy unregisters and unbinds, and subclasses fill vm, for instance from
 * getViewModel.
 */
package app.mvvm

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.core.BaseDialogFragment2
import app.model.event.BaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBindingDialogFragment<V : ViewDataBinding, VM : BaseViewModel<*>?> : BaseDialogFragment2() {

	var mBinding: V? = null
	var vm: VM? = null



	override fun initOwner() {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}
	}

	override fun doDestroy() {
		super.doDestroy()
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this)
		}

		mBinding?.let {
			it.unbind()
		}


	}


	override fun onBindView(v: View) {
		super.onBindView(v)

		if (null == this.mBinding) {
			// Binds mView only once; later onBindView calls keep the first binding.
			this.mBinding = DataBindingUtil.bind<V>(mView)
		}
		mBinding?.run {
			// Unlike the activity base, this always sets the fragment itself as lifecycle owner,
			// even if one was already set.
			lifecycleOwner = this@BaseBindingDialogFragment
		}


		// The binding exists before this call, so subclasses can set layout variables on mBinding
		// here.
		initViewModelBinding()

		observeForRefreshUI()
	}

	abstract fun initViewModelBinding()

	open fun observeForRefreshUI() {}




	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	fun onMainEvent(event: BaseEvent) {

	}

	/**
	 * Scoped to this fragment's own store, so each fragment instance gets its own view model for a
	 * given class.
	 */
	open fun getViewModel(modelClass: Class<*>?): VM {
		return ViewModelProvider(this).get(modelClass as Class<VM>)
	}
}
