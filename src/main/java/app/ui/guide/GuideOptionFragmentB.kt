/*
 * Guide page built on the overlay layout: taps on the overlay view go to the shared
 * GuidePage1AltClickListener instance. The view model and data hooks do nothing, and initView2
 * reruns initView.
 */
package app.ui.guide

import app.common.config.BaseBindingFragment
import app.databinding.OverlayBinding
import app.media2.DisplayUtils
import app.mvvm.BaseViewModel
import net.mirinor.R

class GuideOptionFragmentB : BaseBindingFragment<OverlayBinding, BaseViewModel<Any>>() {
    companion object {
        const val DEFAULT_TYPE = 0
    }
    override fun getLayoutResId(): Int = net.mirinor.R.layout.overlay
    override fun getBundle() {
        arguments?.getInt("type", DEFAULT_TYPE)
    }
    override fun initViewModelBinding() {

    }

    override fun loadData() {

    }

    override fun initView() {
        binding?.apply {
            overlayView.setOnClickListener(GuidePage1AltClickListener.instance)
            // Long screens get the bg_5_01_03 background and all others bg_5_01_02. The check runs
            // on every initView call, so a re-run picks again.
            if (DisplayUtils.isLongScreen(context)) {
                iconImage.setBackgroundResource(R.mipmap.bg_5_01_03)
            } else {
                iconImage.setBackgroundResource(R.mipmap.bg_5_01_02)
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
