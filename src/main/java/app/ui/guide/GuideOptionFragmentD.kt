/*
 * Guide page on the view_image layout that routes taps on its content view to the shared
 * GuidePage2AltClickListener instance. All other lifecycle hooks are empty, and initView2
 * delegates to initView.
 */
package app.ui.guide

import app.common.config.BaseBindingFragment
import app.databinding.ViewImageBinding
import app.media2.DisplayUtils
import app.mvvm.BaseViewModel
import net.mirinor.R

class GuideOptionFragmentD : BaseBindingFragment<ViewImageBinding, BaseViewModel<Any>>() {
    companion object {
        const val DEFAULT_TYPE = 0
    }
    override fun getLayoutResId(): Int = R.layout.view_image
    override fun getBundle() {
        arguments?.getInt("type", DEFAULT_TYPE)
    }
    override fun initViewModelBinding() {

    }

    override fun loadData() {

    }

    override fun initView() {
        binding?.apply {
            contentView.setOnClickListener(GuidePage2AltClickListener.instance)
            // On long screens the icon gets bg_5_02_03, otherwise bg_5_02_02. Each initView call
            // sets both the listener and the background again.
            if (DisplayUtils.isLongScreen(context)) {
                iconView.setBackgroundResource(R.mipmap.bg_5_02_03)
            } else {
                iconView.setBackgroundResource(R.mipmap.bg_5_02_02)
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
