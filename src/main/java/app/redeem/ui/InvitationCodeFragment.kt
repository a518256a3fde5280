/*
 * Shows the invitation-code step screen: it gets an InvitationPresenter from getViewModel and
 * binds it, together with its current label state, into step_detail_layout. It then watches the
 * presenter's effective number through a StepScoreObserver, wires the left icon's clicks and asks
 * the presenter to fetch the invitation code.
 */
package app.redeem.ui

import app.R
import app.databinding.StepDetailLayoutBinding
import app.invite2.InvitationPresenter
import app.mvvm.BaseBindingFragment
import app.ui.state.LabelState

class InvitationCodeFragment : BaseBindingFragment<StepDetailLayoutBinding, InvitationPresenter>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutResId() = R.layout.step_detail_layout

    override fun initViewModelBinding() {
        viewModel = getViewModel(InvitationPresenter::class.java)
        binding?.setStepItem(viewModel)
        // The non-null cast needs the state LiveData to already hold a LabelState; a null value
        // throws here.
        binding?.setPageInfo(viewModel!!.getStateLiveData().value as LabelState)
    }

    override fun observeForRefreshUI() {
        viewModel!!.effectiveNumLiveData.observe(this, StepScoreObserver(this))
    }

    override fun initView() {
        binding?.leftIcon?.setOnClickListener(InvitationClickListener(this))
        viewModel!!.fetchInvitationCode()
    }

    override fun loadData() {

    }

}
