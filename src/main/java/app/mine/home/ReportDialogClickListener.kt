/*
 * Handles the two buttons of a confirm dialog on MineFragment. Choice 0 dismisses its
 * deleteDialog, and choice 1 sends deleteInstant with the instantId, passing the fragment as the
 * response callback. Any other choice does nothing.
 */
package app.mine.home

import app.api.InstantApi
import app.ui.dialog.ConfirmDialog
import java.util.HashMap

internal class ReportDialogClickListener(
    private val presenter: MineFragment,
    private val instantId: String
) : ConfirmDialog.ChoiceListener {
    override fun onClick(which: Int) {
        when (which) {
            0 -> presenter.deleteDialog!!.dismiss()
            1 -> {
                val requestData: HashMap<String, Any> = HashMap()
                requestData["instantId"] = instantId
                if (InstantApi.instance == null) {
                    InstantApi.instance = InstantApi()
                }
                val instantApi = InstantApi.instance!!
                instantApi.deleteInstant(requestData, presenter)
            }
        }
    }
}
