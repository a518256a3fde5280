/*
 * Opens a publish settings screen that attaches click listeners to the title, subtitle, left and
 * right text views and a back listener to the action bar, each built with this activity; no view
 * model is obtained here.
 */
package net.mirinor.ui.publish

import app.common.config.BaseTrackingFragment
import app.databinding.ActionBarBinding3
import app.publish.PublishSettingBackListener
import app.publish.SettingOptionFourListener
import app.publish.SettingOptionOneListener
import app.publish.SettingOptionThreeListener
import app.publish.SettingOptionTwoListener
import app.mvvm.BaseViewModel
import net.mirinor.R

class PublishSettingActivity : BaseTrackingFragment<ActionBarBinding3, BaseViewModel<*>>() {

    override fun getLayoutResId(): Int {
        return R.layout.action_bar_3
    }

    /**
     * Left empty, so no view model or binding variables are set up for this layout.
     */
    override fun initData() {

    }

    override fun observeData() {
        binding?.let {
            it.titleText.setOnClickListener(SettingOptionOneListener(this))
            it.subtitleText.setOnClickListener(SettingOptionTwoListener(this))
            it.leftText.setOnClickListener(SettingOptionThreeListener(this))
            it.rightText.setOnClickListener(SettingOptionFourListener(this))
            it.actionBar.setOnItemClickListener(PublishSettingBackListener(this))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
