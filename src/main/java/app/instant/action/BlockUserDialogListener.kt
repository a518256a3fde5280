/*
 * Handles the two buttons of the comment page's block-user confirm dialog: cancel (0) closes the
 * presenter's block dialog, confirm (1) posts a type 0 block request for the shared item's author,
 * and the presenter receives the result.
 */
package app.instant.action

import app.ui.dialog.ConfirmDialog.ChoiceListener
import app.api.InstantApi

class BlockUserDialogListener(private val presenter: InstantCommentPresenter) : ChoiceListener {

    override fun onClick(which: Int) {
        when (which) {
            0 //取消
            -> presenter.blockDialog!!.dismiss()
            1 //确定
            -> {
                val blackParams = HashMap<String, Any>()
                val userId = presenter.shareBlock!!.userBase!!.id
                blackParams.put("userId", "" + userId)
                blackParams.put("type", 0)
                if (InstantApi.instance == null) {
                    InstantApi.instance = InstantApi()
                }
                InstantApi.instance!!.postBlackNameIt(blackParams, presenter)
            }
        }
    }
}
