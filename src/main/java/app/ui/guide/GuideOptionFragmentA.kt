/*
 * Guide page that shows one image and passes taps on its divider view to the shared
 * GuidePage5ClickListener instance. The view model, data and refresh hooks are empty; only
 * initView does work, and initView2 simply calls it again.
 */
package app.ui.guide

import app.common.config.BaseBindingFragment
import app.databinding.DividerImageBinding
import app.media2.DisplayUtils
import app.mvvm.BaseViewModel

class GuideOptionFragmentA : BaseBindingFragment<DividerImageBinding, BaseViewModel<Any>>() {
    companion object {
        const val DEFAULT_TYPE = 0
    }
    override fun getLayoutResId(): Int = net.mirinor.R.layout.divider_image
    override fun getBundle() {
        arguments?.getInt("type", DEFAULT_TYPE)
    }
    override fun initViewModelBinding() {

    }

    override fun loadData() {

    }

    override fun initView() {
        binding?.apply {
            dividerView.setOnClickListener(GuidePage5ClickListener.instance)
            // The image background depends on DisplayUtils.isLongScreen. Calling initView again
            // reapplies both the listener and the background.
            if (DisplayUtils.isLongScreen(context)) {
                imageView.setBackgroundResource(2131231037)
            } else {
                imageView.setBackgroundResource(2131231036)
            }
        }
    }
    override fun initView2() {
        initView()
    }
    override fun observeForRefreshUI() {

    }

    override fun onStart() {
        super.onStart()
    }
}
