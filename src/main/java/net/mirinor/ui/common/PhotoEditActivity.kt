/*
 * Screen around a view pager that uses slide_in_up when entering and slide_out_up when leaving,
 * and that opens on page index 4 when the launching intent's "type" extra is 1.
 */
package net.mirinor.ui.common

import app.main.R
import app.common.config.BaseTrackingFragment
import app.databinding.ViewPagerBinding
import app.mvvm.BaseViewModel

class PhotoEditActivity : BaseTrackingFragment<ViewPagerBinding, BaseViewModel<*>>() {

    private var editType = 0

    override fun getLayoutResId(): Int {
        return R.layout.view_pager
    }

    override fun applyEnterTransition() {
        overridePendingTransition(R.anim.slide_in_up, 2130772019)
    }

    override fun applyExitTransition() {
        overridePendingTransition(2130772018, R.anim.slide_out_up)
    }

    override fun initData() {

    }

    override fun initListeners() {

    }

    override fun onInitData() {
        intent.extras?.run {
            editType = getInt("type", 0)
        }
    }

    override fun observeData() {
        if (editType == 1) {
            // Pages are zero-based, so this is the fifth page, and false skips the smooth-scroll
            // animation.
            binding?.pager?.setCurrentItem(4, false)
        }
    }
}
