/*
 * Handles a tap on a status label. It stores the tapped label in the dialog's selectedStatus,
 * posts the label's id to the server and logs an analytics event. The reply reaches the dialog's
 * onCallBack under postUpdateUserState, which reads selectedStatus back, so the highlighted label
 * only changes after the server accepts it.
 */
package app.ui.dialog2

import android.view.View
import app.analytics2.AnalyticsHolder
import app.api.InstantApi
import app.api.RequestTag
import app.hipo.game.api.ResultCheckCallback
import app.net2.RequestBuilder
import app.ui.adapter2.BaseAdapter
import kotlin.jvm.internal.Ref

class StatusLabelClickListener(private val owner: OnlineStatusDialog) : BaseAdapter.OnItemClickListener {
    override fun onItemClick(viewType: Int, position: Int, view: View?) {
        val dialog = owner.apply {
            // The position indexes the dialog's statuses list directly, so it must match that
            // list's order.
            selectedStatus = statuses[position]
        }
        val statusLabelId = dialog.selectedStatus?.statusLabelId!!
        val params = HashMap<String, Any>()
        params["statusLabelId"] = statusLabelId
        val userApi = InstantApi.getInstance()
        // the callback receives the request tag by reference
        val tag = Ref.ObjectRef<RequestTag>()
        tag.element = RequestTag.postUpdateUserState
        val builder = RequestBuilder(ResultCheckCallback(dialog, tag))
        builder.url = "api/v1/demo/user/update_status_label"
        builder.addParams(params)
        builder.headers = userApi.buildFormHeaders()
        // Sent as a form-field POST, while the online-state update in OnlineStatusDialog uses
        // DEFAULT_GET.
        builder.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
        builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        userApi.client.add(userApi.sharedInstance.load(builder))
        // Logs the id of the label just chosen, as text.
        AnalyticsHolder.getInstance().trackEvent(
            dialog.mContext,
            "Personal_status_pop_click",
            "statusLabelId",
            dialog.selectedStatus?.statusLabelId!!.toString() + ""
        )

    }

}
