/*
 * Handles the block-user confirm dialog on a list page: cancel (0) dismisses the list presenter's
 * block dialog, confirm (1) posts a type 0 block request, and the list presenter receives the
 * result.
 */
package app.instant.action

import app.ui.dialog.ConfirmDialog.ChoiceListener
import app.api.InstantApi

class BlockUserListener(private val listPresenter: InstantListPresenter, private val userId: String?) : ChoiceListener {
    override fun onClick(which: Int) {
        when (which) {
            0 //取消
            -> listPresenter.blockDialog!!.dismiss()
            1 //确定
            -> {
                val blackParams = HashMap<String, Any>()
                // A null userId is left out of the request instead of being sent as a value.
                if (userId != null) {
                    blackParams.put("userId", userId)
                }
                blackParams.put("type", 0)
                if (InstantApi.instance == null) {
                    InstantApi.instance = InstantApi()
                }
                InstantApi.instance!!.postBlackNameIt(blackParams, listPresenter)
            }
        }
    }
}
