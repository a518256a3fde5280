/*
 * Hosts the invitation-code entry screen, whose layout is bound to an InvitationCodeInputPresenter
 * and a TimeState page model. The caller's "comefrom" extra decides how leaving works: when it
 * contains "Login", back shows a confirm-exit dialog; otherwise the screen simply finishes. Each
 * resume queues a ClipInviteCodeReader task after 200 ms. The screen closes itself once the
 * presenter's submitResult reports SUCCESS.
 */
package net.mirinor.ui.invite

import androidx.lifecycle.Observer
import app.common.config.BaseTrackingFragment
import app.databinding.PinEntryBinding
import app.invite.ClipInviteCodeReader
import app.invite.InviteShareListener
import app.invite2.InvitationCodeInputPresenter
import app.resource.ResourceStatus
import app.ui.dialog.CommonDialogBuilder
import app.ui.dialog.ConfirmDialog
import app.util2.AppUtils
import net.mirinor.R
import app.ui.state.TimeState

class InvitationCodeInputActivity: BaseTrackingFragment<PinEntryBinding, InvitationCodeInputPresenter>() {

    private var exitDialog: ConfirmDialog? = null

    /**
     * Holds the "comefrom" extra. It stays null when the intent has no extras, and becomes an
     * empty string when the extras lack that key.
     */
    private var partner: String? = null

    override fun getLayoutResId(): Int = R.layout.activity_pin_entry

    override fun onInitData() {
        val bundle = intent.extras
        if (bundle != null) {
            partner = bundle.getString("comefrom", "")
        }
    }

    /**
     * Swipe-back is turned off whenever partner passes AppUtils.isValidString, so those callers
     * can only leave through onBackPressed.
     */
    override fun canSwipeBack(): Boolean = !AppUtils.isValidString(partner)

    override fun onBackPressed() {
        // A valid partner without "Login" in it still falls through to finish(), even though
        // swipe-back stays off for it.
        if (AppUtils.isValidString(partner) && partner!!.contains("Login")) {
            // The dialog is built once and reused on later back presses. InviteShareListener
            // handles its Yes/No buttons.
            if (exitDialog == null) {
                val builder = CommonDialogBuilder(activityContext, null)
                builder.message = "Do you want to exit?"
                builder.positiveText = "Yes"
                builder.showPositive = true
                builder.negativeText = "No"
                builder.showNegative = true
                builder.listener = InviteShareListener(this)
                exitDialog = builder.build()
            }
            exitDialog?.show()
        } else {
            this@InvitationCodeInputActivity.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isFinishing) {
            // Runs on every resume, not just the first. Nothing is posted if handler is null or
            // the screen is already finishing.
            handler?.postDelayed(ClipInviteCodeReader(this), 200)
        }
    }

    override fun initData() {
        viewModel = getViewModel2(InvitationCodeInputPresenter::class.java)
        binding?.setViewModel(viewModel)
        binding?.also {
            val model = viewModel!!
            // Create the page model once and publish it before binding it
            if (model.data == null) {
                model.data = TimeState()
            }
            // The live data is seeded only when empty, so a value published earlier survives a
            // repeated initData. The cast below needs it to hold a TimeState.
            if (model.liveData.value == null) {
                model.liveData.value = model.data
            }
            it.setObservable(model.liveData.value as TimeState)
        }
    }

    override fun initListeners() {
        viewModel!!.submitResult.observe(this, Observer {
            // Any status other than SUCCESS is ignored here, so the screen stays open.
            if (it.status == ResourceStatus.SUCCESS) {
                this.finish()
            }
        })
    }

    override fun observeData() {

    }

}
