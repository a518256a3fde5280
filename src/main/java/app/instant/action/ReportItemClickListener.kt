/*
 * Reports from the comment page, for the presenter's current instant and the author of its shared
 * item. It uses the reason stored as a ReportTagRt tag on the tapped view, and the presenter
 * receives the result.
 */
package app.instant.action

import android.view.View
import app.ui.dialog2.ReportDialog
import app.api.InstantApi
import app.util2.AppUtils
import net.mirinor.common.bean.result.ReportTagRt

class ReportItemClickListener(private val presenter: InstantCommentPresenter) : ReportDialog.ReportListener {

    override fun onItemClick(viewType: Int, pos: Int, view: View?) {
        // A view without a tag counts as no selection and is ignored.
        if (view?.tag == null) {
            return
        }
        val reportContentId = (view?.tag as ReportTagRt).id
        val instantId = presenter.instantId
        val userId = "" + presenter.shareBlock!!.userBase!!.id
        // The author id is turned into a string before this blank check, and imgsUrl below is
        // always empty.
        if (AppUtils.isBlankString(userId)) {
            return
        }
        val reportParam = HashMap<String, Any>()
        if (instantId != null) {
            reportParam.put("instantId", instantId)
        }
        reportParam.put("reportUserId", userId)
        reportParam.put("reportContentId", reportContentId)
        reportParam.put("imgsUrl", "")
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        InstantApi.instance!!.postReport(reportParam, presenter)
    }
}
