/*
 * Sets up the contact screen: binds the SupportPresenter to the action bar, gives it a JumpState
 * (created only when missing), and sets the back action.
 */
package net.mirinor.ui.system

import app.common.config.BaseTrackingFragment
import app.databinding.ActionBarBinding4
import app.ui.state.JumpState
import app.ui.system.ContactUsBackListener
import app.mine.settings.SupportPresenter
import net.mirinor.R

class ContactUsActivity : BaseTrackingFragment<ActionBarBinding4, SupportPresenter>() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun initData() {
        viewModel = getViewModel2(SupportPresenter::class.java)
        binding?.setBindActionBarModel(viewModel)
        val dataBinding = binding
        if (dataBinding != null) {
            val presenter = viewModel!!
            // A new JumpState is made only when the presenter has none, and liveData is seeded
            // from it only when empty, so existing state is kept.
            if (presenter.data == null) {
                presenter.data = JumpState()
            }
            if (presenter.liveData.value == null) {
                presenter.liveData.value = presenter.data
            }
            dataBinding.setBindToolbarState(presenter.liveData.value as JumpState)
        }
    }

    override fun initListeners() {

    }

    override fun observeData() {
        // The back action is the only listener this screen sets.
        binding?.actionBar?.setOnItemClickListener(ContactUsBackListener(this))
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_contact_us
    }
}
