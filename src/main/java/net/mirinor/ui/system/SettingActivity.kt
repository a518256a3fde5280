/*
 * Shows a settings page bound to an EmailState held in MineSettingsPresenter. initData creates the
 * presenter and the state once and hands both to the binding. onResume then refreshes that same
 * state each time the screen returns: it copies the current user's account id, avatar and name
 * from UserCache and derives a language label and an input length from SpUtils. onResume's later
 * steps dereference viewModel and data with !!, so initData must have run first.
 */
package net.mirinor.ui.system

import app.util2.AppUtils
import app.media2.SpUtils
import net.mirinor.R
import app.common.config.BaseTrackingFragment
import app.databinding.ProfileBinding3
import app.cache.UserCache
import app.ui.state.EmailState
import app.ui.system.SettingBackListener
import app.mine.settings.MineSettingsPresenter

class SettingActivity : BaseTrackingFragment<ProfileBinding3, MineSettingsPresenter>() {
    public override fun onResume() {
        super.onResume()
        val model: MineSettingsPresenter? = viewModel
        if (model != null) {
            val accountItem = model.data
            if (accountItem != null) {
                // Each user field is re-read from UserCache on every resume, and each write is
                // followed by notifyPropertyChanged with its own id.
                accountItem.hint = "id:" + UserCache.getCurrentUser().accountId
                accountItem.notifyPropertyChanged(1)
            }
            val avatarItem = model.data
            if (avatarItem != null) {
                avatarItem.helper = UserCache.getCurrentUser().avatar
                avatarItem.notifyPropertyChanged(3)
            }
            val nameItem = model.data
            if (nameItem != null) {
                nameItem.placeholder = UserCache.getCurrentUser().name
                nameItem.notifyPropertyChanged(50)
            }
        }
        // The stored language index picks the label. 0 gives the English string, 1 gives the
        // Philippines string, and any other value, such as 2, gives the follow-system string. With
        // nothing stored, the default 0 yields English.
        when (SpUtils.getInt("sp_tag_language", 0)) {
            0 -> viewModel!!.data!!.email = AppUtils.getResStr(R.string.language_english)
            1 -> viewModel!!.data!!.email =
                AppUtils.getResStr(
                    R.string.language_philippines
                )
            else -> viewModel!!.data!!.email = AppUtils.getResStr(R.string.follow_system)
        }
        // With the invitation-code flag set, maxLength becomes 0; otherwise it becomes 8. Both
        // branches notify id 70.
        if (SpUtils.getBoolean("sp_invitation_code")) {
            viewModel!!.data!!.maxLength = 0
            viewModel!!.data!!.notifyPropertyChanged(70)
        } else {
            viewModel!!.data!!.maxLength = 8
            viewModel!!.data!!.notifyPropertyChanged(70)
        }
    }

    override fun getLayoutResId(): Int = 2131492929

    override fun initData() {
        viewModel = getViewModel2(MineSettingsPresenter::class.java)
        binding?.setHandler(viewModel)
        binding?.let {
            val model = viewModel!!
            // Create the page model once and publish it through the view model's live data
            if (model.data == null) {
                model.data = EmailState()
            }
            if (model.liveData.value == null) {
                model.liveData.value = model.data
            }
            // The binding receives the live data's current value. This is the EmailState stored in
            // data unless liveData already held another value.
            it.setItem(model.liveData.value as EmailState)
        }
    }

    override fun initListeners() {}
    override fun observeData() {
        // Item clicks on the action bar go to a SettingBackListener built with this screen.
        binding?.actionBar?.setOnItemClickListener(SettingBackListener(this))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
