/*
 * Guide page on the overlay2 layout whose overlay view forwards taps to the shared
 * GuidePage4AltClickListener instance. No view model or data work is done here; initView2 repeats
 * initView.
 */
package app.ui.guide

import app.common.config.BaseBindingFragment
import app.databinding.OverlayBinding2
import app.media2.DisplayUtils
import app.mvvm.BaseViewModel
import net.mirinor.R

class GuideOptionFragmentC : BaseBindingFragment<OverlayBinding2, BaseViewModel<Any>>() {
    companion object {
        const val DEFAULT_TYPE = 0
    }
    override fun getLayoutResId(): Int = R.layout.overlay2
    override fun getBundle() {
        arguments?.getInt("type", DEFAULT_TYPE)
    }
    override fun initViewModelBinding() {

    }

    override fun loadData() {

    }

    override fun initView() {
        binding?.apply {
            overlayView.setOnClickListener(GuidePage4AltClickListener.instance)
            // The background depends on DisplayUtils.isLongScreen: bg_5_04_03 on long screens,
            // bg_5_04_02 otherwise. It is reapplied each time initView runs.
            if (DisplayUtils.isLongScreen(context)) {
                iconImage.setBackgroundResource(R.mipmap.bg_5_04_03)
            } else {
                iconImage.setBackgroundResource(R.mipmap.bg_5_04_02)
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
