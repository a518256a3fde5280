/*
 * Handles the delete-post confirm dialog: cancel (0) dismisses the presenter's delete dialog,
 * confirm (1) sends a delete request for the given instant id, and the presenter gets the result;
 * other indexes are ignored.
 */
package app.instant.action

import app.ui.dialog.ConfirmDialog.ChoiceListener
import app.api.InstantApi

class DeleteInstantDialogListener(private val presenter: InstantCommentPresenter, private val instantId: String) : ChoiceListener {

    override fun onClick(which: Int) {
        when (which) {
            0 //取消
            -> presenter.deleteDialog!!.dismiss()
            1 //确定
            -> {
                val deleteParams = HashMap<String, Any>()
                deleteParams.put("instantId", instantId)
                if (InstantApi.instance == null) {
                    InstantApi.instance = InstantApi()
                }
                InstantApi.instance!!.deleteInstant(deleteParams, presenter)
            }
        }
    }
}
