/*
 * Turns a tap on a report tag into a report request. The tapped view's tag must be a ReportTagRt,
 * whose id is sent as reportContentId, and InstantApi.postReport sends the request with the
 * fragment's presenter.
 */
package app.call.game

import android.view.View
import app.api.InstantApi
import app.ui.dialog2.ReportDialog
import net.mirinor.common.bean.result.ReportTagRt
import java.util.HashMap

class ReportTagClickListener(private val fragment: CallFragment) : ReportDialog.ReportListener {

    override fun onItemClick(userId: Int, tagId: Int, view: View?) {
        if (view == null || view.tag == null) {
            return
        }
        val id: Int = (view.tag as ReportTagRt).id
        val viewModel: TurntablePresenter = fragment.viewModel!!
        val sUserId: Long = fragment.matchUserId
        val params = HashMap<String, Any>()
        // A matchUserId of 0 or less leaves reportUserId out of the request.
        if (sUserId > 0) {
            params["reportUserId"] = sUserId
        }
        params["reportContentId"] = id
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val api: InstantApi = InstantApi.instance!!
        api.postReport(params, viewModel)
    }
}
