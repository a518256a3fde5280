/*
 * Handles the result of sending an RTM invitation message for a FloatCallView. Success is ignored,
 * failures are filtered as the comment inside onFail describes, and any report goes out through
 * InstantApi.
 */
package app.call.floating

import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.location.RtmInvitationManager
import io.agora.rtm.ErrorInfo
import java.util.HashMap

class RequestCallback(private val callActivity: FloatCallView)
    : RtmInvitationManager.MessageSendCallback {
    override fun onSuccess(result: Any?) {}

    override fun onFail(errorInfo: Any?) {
        // Only an ErrorInfo with error code 3 reports the call as failed, sending
        // callActivity.matchUserId; success and other failures do nothing.
        if (errorInfo != null && errorInfo is ErrorInfo) {
            if (errorInfo.errorCode == 3) {
                val data = HashMap<String, Any>()
                data["userId"] = callActivity.matchUserId
                InstantApi.getInstance()
                    .postMessageCallFailed(data, TagCallback())
            }
        }
    }

    /**
     * Receives the server's answer to the failure report and ignores it, so a failed report is
     * neither retried nor shown.
     */
    class TagCallback : RequestHeaders.ResponseCallback {
        override fun onCallBack(tag: RequestTag, isSucceed: Boolean, data: Any?) {
        }
    }
}
