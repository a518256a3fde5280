/*
 * Guide page on the view_image2 layout whose background view sends taps to the shared
 * GuidePage3AltClickListener instance. No view model or data loading happens, and initView2 runs
 * initView again.
 */
package app.ui.guide

import app.common.config.BaseBindingFragment
import app.databinding.ViewImageBinding2
import app.media2.DisplayUtils
import app.mvvm.BaseViewModel
import net.mirinor.R

class GuideOptionFragmentF : BaseBindingFragment<ViewImageBinding2, BaseViewModel<Any>>() {
    companion object {
        const val DEFAULT_TYPE = 0
    }
    override fun getLayoutResId(): Int = R.layout.view_image2
    override fun getBundle() {
        arguments?.getInt("type", DEFAULT_TYPE)
    }
    override fun initViewModelBinding() {

    }

    override fun loadData() {

    }

    override fun initView() {
        binding?.apply {
            background.setOnClickListener(GuidePage3AltClickListener.instance)
            // Long screens show bg_5_03_03 and other screens bg_5_03_02. Repeating initView resets
            // both the click listener and this background.
            if (DisplayUtils.isLongScreen(context)) {
                imageView.setBackgroundResource(R.mipmap.bg_5_03_03)
            } else {
                imageView.setBackgroundResource(R.mipmap.bg_5_03_02)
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
