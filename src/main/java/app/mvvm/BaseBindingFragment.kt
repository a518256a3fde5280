/*
 * Base lazily loaded fragment that binds its root view with data binding and receives EventBus
 * events. The LazyFragment hooks each have one job here: onBindViewBefore registers with the bus,
 * onBindView binds rootView once, and onBindViewAfter calls initViewModelBinding and then
 * observeForRefreshUI. initView2 forwards to initView. doDestroy drops pending handler work,
 * unbinds and unregisters.
 */
package app.mvvm

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.core.LazyFragment
import app.model.event.BaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBindingFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : LazyFragment() {


	open var binding: V? = null
	open var viewModel: VM? = null

	override fun onBindViewBefore(view: View) {

		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}

	}

	override fun onBindViewAfter(view: View) {
		initViewModelBinding()

		observeForRefreshUI()
	}


	abstract fun initView()


	abstract fun initViewModelBinding()

	open fun observeForRefreshUI() {}

	override fun initView2() {
		initView()
	}


	override fun onBindView(view: View) {
		if (null == binding) {
			binding = DataBindingUtil.bind<V>(this.rootView)
			// The lifecycle owner is set only when the binding is created, so a later onBindView
			// leaves it unchanged.
			binding!!.setLifecycleOwner(this@BaseBindingFragment)
		}
	}


	override fun doDestroy() {
		// A null token removes every pending callback and message on handler, so none of them runs
		// after the fragment is destroyed.
		handler.removeCallbacksAndMessages(null)

		binding?.let {
			it.unbind()
		}


		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this)
		}

	}


	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	open fun onMainEvent(event: BaseEvent) {

	}

	//viewModelStoreOwner
	//ViewModel的持有者， 活动Activity和fragment本身就是一个ViewModelStoreOwner
	open fun getViewModel(viewModelClass: Class<*>): VM {
		// The fragment is the key, so the activity or a sibling fragment asking for the same class
		// gets a different instance.
		return ViewModelProvider(this).get(viewModelClass as Class<VM>)
	}
}
