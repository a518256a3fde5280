/*
 * Guide page on the divider_item2 layout: taps on the item divider go to the shared
 * GuidePage6ClickListener instance. The view model, data and refresh hooks are empty, and
 * initView2 only calls initView.
 */
package app.ui.guide

import app.common.config.BaseBindingFragment
import app.databinding.DividerItemBinding2
import app.media2.DisplayUtils
import app.mvvm.BaseViewModel
import net.mirinor.R

class GuideOptionFragmentE : BaseBindingFragment<DividerItemBinding2, BaseViewModel<Any>>() {
    companion object {
        const val DEFAULT_TYPE = 0
    }
    override fun getLayoutResId(): Int = R.layout.divider_item2
    override fun getBundle() {
        arguments?.getInt("type", DEFAULT_TYPE)
    }
    override fun initViewModelBinding() {

    }

    override fun loadData() {

    }

    override fun initView() {
        binding?.apply {

            itemDivider.setOnClickListener(GuidePage6ClickListener.instance)
            // DisplayUtils.isLongScreen picks bg_5_06_03 for long screens and bg_5_06_02 for the
            // rest. This is re-evaluated on every initView call.
            if (DisplayUtils.isLongScreen(context)) {
                iconView.setBackgroundResource(R.mipmap.bg_5_06_03)
            } else {
                iconView.setBackgroundResource(R.mipmap.bg_5_06_02)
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
