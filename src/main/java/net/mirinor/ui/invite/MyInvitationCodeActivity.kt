/*
 * Shows the user's own invitation code screen, bound to an InvitationPresenter as both the step
 * model and the source of a LabelState overview. initListeners observes effectiveNumLiveData
 * through a StepDataObserver. observeData wires the action bar's back and help menu item, then
 * asks the presenter to fetch the invitation code. Back always finishes the screen, with no
 * confirmation.
 */
package net.mirinor.ui.invite

import app.common.config.BaseTrackingFragment
import app.databinding.StepBinding
import app.invite.CodeBackListener
import app.invite.InvitationQaClickListener
import app.invite.StepDataObserver
import app.invite2.InvitationPresenter
import com.example.baselibrary.widget.nav.CommonActionBar
import net.mirinor.R
import app.ui.state.LabelState

class MyInvitationCodeActivity : BaseTrackingFragment<StepBinding, InvitationPresenter>(){

    override fun getLayoutResId(): Int = R.layout.activity_my_invitation_code

    override fun initData() {
        viewModel = getViewModel2(InvitationPresenter::class.java)
        binding?.also {
            it.setStepModel(viewModel)
        }
        viewModel.also {
            // Both the it!! and the cast need the presenter to exist and its state live data to
            // already hold a LabelState when initData runs.
            binding?.setOverview(it!!.getStateLiveData().value as LabelState)
        }
    }

    override fun initListeners() {
        viewModel!!.also {
            it.effectiveNumLiveData.observe(this, StepDataObserver(this@MyInvitationCodeActivity))
        }
    }

    override fun observeData() {
        binding?.also {
            it.actionBar.also {action->
                action.setOnItemClickListener(CodeBackListener(this@MyInvitationCodeActivity))
                // Adds the menu item that opens the invitation Q&A handler.
                it.actionBar.addMenuItem(CommonActionBar.MenuItem2(R.drawable.yaoqingmanjian, InvitationQaClickListener(this@MyInvitationCodeActivity)))
            }
        }
        // The fetch runs every time observeData is called, after the action bar is wired.
        viewModel!!.fetchInvitationCode()
    }

    override fun onBackPressed() {
        this.finish()
    }
}
