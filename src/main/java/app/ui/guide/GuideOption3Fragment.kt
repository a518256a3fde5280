/*
 * Shows one full-page guide image as the image view's background, chosen by screen shape:
 * guide_page_8a on a long screen and guide_page_8 otherwise. A click on dividerView goes to the
 * shared GuidePage2ClickListener.instance. The fragment sets up no presenter and no observers.
 */
package app.ui.guide

import android.os.Bundle
import app.R
import app.common.config.BaseBindingFragment
import app.databinding.BaseDividerBinding
import app.media2.DisplayUtils
import app.mvvm.BaseViewModel

/**
 * 本地的资源图片, 直接显示
 */
class GuideOption3Fragment : BaseBindingFragment<BaseDividerBinding, BaseViewModel<Any?>>() {
    override fun getLayoutResId(): Int {
        return R.layout.base_divider
    }

    override fun getBundle() {
        val arguments: Bundle? = argumentsBundle
        if (arguments != null) {
            val type = arguments.getInt("type", defaultType)
        }
    }

    override fun initView() {
        if (binding != null) {
            binding!!.dividerView.setOnClickListener(GuidePage2ClickListener.instance)

            if (DisplayUtils.isLongScreen(mContext)) {
                (binding!!.imageView).setBackgroundResource(R.drawable.guide_page_8a)
            } else {
                (binding!!.imageView).setBackgroundResource(R.drawable.guide_page_8)
            }
        }
    }

    override fun initView2() {
        // Running initView again re-attaches the same listener and picks the image again.
        // setOnClickListener replaces the old listener rather than adding another.
        initView()
    }

    override fun loadData() {}

    override fun initViewModelBinding() {
    }

    override fun observeForRefreshUI() {

    }

    override fun onStart() {
        super.onStart()
    }

    companion object {
        const val defaultType = 0
    }
}
