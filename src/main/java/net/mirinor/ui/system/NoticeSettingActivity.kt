/*
 * Shows notification settings. Three switches are loaded from stored booleans that default to on,
 * and each has its own check-change listener. A stored notice type selects a hint text. Tapping
 * the container opens a FourOptionDialog whose choice reaches showNoticeType through
 * ItemSelectListener. That method writes the type back and updates the hint.
 */
package net.mirinor.ui.system

import android.view.View
import app.common.config.BaseTrackingFragment
import app.databinding.SettingsBinding3
import app.ui.state.AddressState
import app.ui.system.NoticeDetailCheckListener
import app.ui.system.NoticeSettingBackListener
import app.ui.system.NoticeShakeCheckListener
import app.ui.system.NoticeVoiceCheckListener
import app.ui.dialog2.FourOptionDialog
import app.mine.settings.AccountPresenter
import app.util2.AppUtils
import app.media2.ForbidClickListener
import app.media2.SpUtils
import net.mirinor.R

class NoticeSettingActivity : BaseTrackingFragment<SettingsBinding3, AccountPresenter>() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun initData() {
        viewModel = getViewModel2(AccountPresenter::class.java)
        binding?.setSettingsItem(viewModel)
        val dataBinding = binding
        if (dataBinding != null) {
            val presenter = viewModel!!
            // The AddressState is created only when none exists, and liveData is seeded only when
            // empty.
            if (presenter.data == null) {
                presenter.data = AddressState()
            }
            if (presenter.liveData.value == null) {
                presenter.liveData.value = presenter.data
            }
            dataBinding.setSettingsInfo(presenter.liveData.value as AddressState)
        }
    }

    override fun initListeners() {

    }

    override fun observeData() {
        val dataBinding = binding
        if (dataBinding != null) {
            dataBinding.actionBar.setOnItemClickListener(NoticeSettingBackListener(this))
            // Each preference defaults to true, so a user who has never changed it sees the switch
            // on.
            val enableNotify: Boolean = SpUtils.getBoolean("sp_open_notice_detail", true)
            dataBinding.switchA.setChecked(enableNotify)
            val enableVibration: Boolean = SpUtils.getBoolean("sp_open_notice_shake", true)
            dataBinding.switchB.setChecked(enableVibration)
            val enableVoice: Boolean = SpUtils.getBoolean("sp_open_notice_voice", true)
            dataBinding.switchC.setChecked(enableVoice)
            // With nothing stored, the type is 1 and the hint reads "important"; showNoticeType
            // also writes that 1 back to storage.
            val noticeType: Int = SpUtils.getInt("sp_accept_notice_type", 1)
            showNoticeType(noticeType)
            dataBinding.container.setOnClickListener(object : ForbidClickListener() {
                override fun forbidClick(view: View) {
                    // Each click builds a new dialog whose listener forwards the chosen index to
                    // this screen.
                    val dialog: FourOptionDialog = FourOptionDialog()
                    dialog.listener = ItemSelectListener(this@NoticeSettingActivity)
                    dialog.show(supportFragmentManager)
                }
            })
            // The check listeners are attached after the switches are restored, so setting the
            // stored values above does not fire them.
            dataBinding.switchA.setOnCheckedChangeListener(NoticeDetailCheckListener.INSTANCE)
            dataBinding.switchB.setOnCheckedChangeListener(NoticeShakeCheckListener.INSTANCE)
            dataBinding.switchC.setOnCheckedChangeListener(NoticeVoiceCheckListener.INSTANCE)
        }
    }

    /**
     * The type is saved before the hint is chosen. For example, 2 saves 2 and shows the "none"
     * text; a value outside 0 to 2 is still saved, but the hint is left as it was.
     */
    fun showNoticeType(type: Int) {
        SpUtils.putInt("sp_accept_notice_type", type)
        when (type) {
            0 -> {
                binding?.hintText?.setText(AppUtils.getResStr(R.string.preference_notice_all))
            }
            1 -> {
                binding?.hintText?.setText(AppUtils.getResStr(R.string.preference_notice_important))
            }
            2 -> {
                binding?.hintText?.setText(AppUtils.getResStr(R.string.preference_notice_none))
            }
            else -> {}
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_yirc_notice
    }
}
