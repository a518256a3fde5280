/*
 * Reports the post that the list presenter last marked as clicked, once a reason is picked in the
 * report dialog. The reason comes from the ReportTagRt stored as the tapped view's tag, and the
 * list presenter receives the result.
 */
package app.instant.action

import android.view.View
import app.ui.dialog2.ReportDialog
import app.api.InstantApi
import app.util2.AppUtils
import net.mirinor.common.bean.result.ReportTagRt

class ReportInstantItemListener(private val listPresenter: InstantListPresenter) : ReportDialog.ReportListener {

    override fun onItemClick(viewType: Int, pos: Int, view: View?) {
        if (view?.tag == null) {
            return
        }
        val reportContentId = (view?.tag as ReportTagRt).id
        // clickedPosition must already point at the reported entry in instants, and that entry
        // must have its author set.
        val entity = listPresenter.instants.get(listPresenter.clickedPosition)
        val instantId = entity.instantId
        val userBase = entity.userBase!!
        val userId = userBase.id
        // A blank author id stops the report. A null instant id only drops that field, and imgsUrl
        // is always sent empty.
        if (AppUtils.isBlankString(userId)) {
            return
        }
        val reportParam = HashMap<String, Any>()
        if (instantId != null) {
            reportParam.put("instantId", instantId)
        }
        if (userId != null) {
            reportParam.put("reportUserId", userId)
        }
        reportParam.put("reportContentId", reportContentId)
        reportParam.put("imgsUrl", "")
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        InstantApi.instance!!.postReport(reportParam, listPresenter)
    }
}
