/*
 * Handles the answer to OnlineStatusDialog's offline confirmation. Choice 0 returns the switch to
 * the saved online flag, choice 1 sends the pending selectedState, and any other value does
 * nothing.
 */
package app.ui.dialog2

import app.media2.SpUtils
import app.ui.dialog.ConfirmDialog

class StatusConfirmListener(private val owner: OnlineStatusDialog) :
    ConfirmDialog.ChoiceListener {
    override fun onClick(which: Int) {
        when (which) {
            0 -> {
                val binding = owner.mBinding
                if (binding != null) {
                    binding.toggleSwitch.setCheckedImmediately(
                        SpUtils.getBoolean("sp_online_status")
                    )
                }
            }

            1 -> {
                owner.apply {
                    updateOnlineState(selectedState)
                }
            }

            else -> {}
        }
    }
}
