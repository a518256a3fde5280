/*
 * Base activity that inflates a data-binding layout, ties the binding to the activity lifecycle
 * and subscribes the activity to the default EventBus. onSetup builds the binding, and onPostSetup
 * then calls initData, initListeners and observeData in that order. Subclasses fill viewModel
 * themselves, for instance through getViewModel2. Registration is checked on every start, and
 * release unbinds the layout and unregisters.
 */
package app.mvvm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.core.BaseActivity
import app.model.event.BaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBindingActivity<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseActivity() {
	open var binding: V? = null
	open var viewModel: VM? = null

	override fun onPreSetup(state: Int) {
	}

	override fun onPostSetup(state: Int) {
		initData()
		initListeners()
		observeData()
	}


	abstract fun initData()
	open fun initListeners() {}
	open fun observeData() {}

	override fun onSetup(state: Int) {
		// Inflates only once, so a repeated onSetup keeps the existing binding instead of
		// replacing the content view.
		if (null == this.binding) {
			this.binding = DataBindingUtil.setContentView<V>(this, getLayoutResId())
		}
		this.binding?.run {
			// Sets the owner only when none is set yet, so LiveData used in the layout follows
			// this activity's lifecycle.
			if (null == lifecycleOwner) {
				setLifecycleOwner(this@BaseBindingActivity)
			}
		}

	}

	override fun onStart() {
		super.onStart()

		// onStart runs each time the activity returns to the foreground, and EventBus rejects a
		// second registration of the same subscriber, hence the check.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}
	}


	override fun release() {
		super.release()

		binding?.let {
			it.unbind()
		}

		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this)
		}
	}

	/**
	 * Sticky subscription: the last posted sticky BaseEvent is also delivered right after
	 * registration, always on the main thread; the default does nothing.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	open fun onMainEvent(event: BaseEvent) {

	}

	/**
	 * ViewModelProvider caches instances per class in this activity's store, so repeated calls
	 * with the same class return the same view model.
	 */
	open fun getViewModel2(modelClass: Class<*>): VM {
		return ViewModelProvider(this).get(modelClass as Class<VM>)
	}
}
