/*
 * Turns a tap on a report reason into a report request. The reason comes from the clicked view's
 * tag as a ReportTagRt, and the reported user id comes from the view model's data.title.
 */
package app.mine.home

import android.view.View
import app.api.InstantApi
import app.ui.dialog2.ReportDialog
import app.util2.AppUtils
import net.mirinor.common.bean.result.ReportTagRt
import java.util.HashMap

internal class ReportItemClickListener(private val presenter: UserProfileViewModel) :
    ReportDialog.ReportListener {
    override fun onItemClick(position: Int, type: Int, tag: View?) {
        // Taps on views without a tag are ignored, and no request is sent when data.title is
        // empty.
        if (tag?.tag != null) {
            val reportItem = tag?.tag as ReportTagRt
            val reportContentId = reportItem.id
            val reportUserId: String = presenter.data!!.title
            if (!AppUtils.isEmpty(reportUserId)) {
                val requestData: HashMap<String, Any> = HashMap()
                // No instant or images go with this report, so both are sent as empty strings; the
                // view model receives the result.
                requestData["instantId"] = ""
                requestData["reportUserId"] = reportUserId
                requestData["reportContentId"] = reportContentId
                requestData["imgsUrl"] = ""
                if (InstantApi.instance == null) {
                    InstantApi.instance = InstantApi()
                }
                val instantApi = InstantApi.instance!!
                instantApi.postReport(requestData, presenter)
            }
        }
    }
}
