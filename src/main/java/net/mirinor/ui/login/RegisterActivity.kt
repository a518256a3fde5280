/*
 * Declares a screen that shows the arrangement_select_fragment layout with a generic view model
 * and does no data setup.
 */
package net.mirinor.ui.login

import app.mvvm.BaseViewModel
import net.mirinor.R
import app.common.config.BaseTrackingFragment
import app.databinding.RootBinding

class RegisterActivity : BaseTrackingFragment<RootBinding, BaseViewModel<Any?>>() {
    override fun getLayoutResId(): Int {
        return R.layout.arrangement_select_fragment
    }

    override fun initData() {}
}
