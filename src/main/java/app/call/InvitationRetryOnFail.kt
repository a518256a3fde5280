/*
 * Callback for an RTM invitation message. Success is ignored, and a failure whose ErrorInfo code
 * is 3 reports a failed call for the activity's match user through InstantApi, using a callback
 * that discards the response.
 */
package app.call

import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.location.RtmInvitationManager
import io.agora.rtm.ErrorInfo
import net.mirinor.ui.match.InvitationCallActivity

class InvitationRetryOnFail constructor(private val activity: InvitationCallActivity) :
    RtmInvitationManager.MessageSendCallback {
    override fun onSuccess(o: Any?) {}

    override fun onFail(o: Any?) {
        // Any other error code, or a payload that is not an ErrorInfo, is dropped without a
        // report.
        if (o is ErrorInfo && o.errorCode == 3) {
            val headers = HashMap<String, Any>()
            headers["userId"] = activity.matchUserId
            if (InstantApi.instance == null) {
                InstantApi.instance = InstantApi()
            }
            InstantApi.instance!!.postMessageCallFailed(headers, EmptyCallCallback())
        }
    }

    class EmptyCallCallback : RequestHeaders.ResponseCallback {
        override fun onCallBack(tag: RequestTag, success: Boolean, any: Any?) {}
    }

}
