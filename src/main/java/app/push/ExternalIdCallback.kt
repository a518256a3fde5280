package app.push

import com.onesignal.OneSignal
import org.json.JSONObject

/**
 * Callback for adding an external id to OneSignal; onSuccess() gets the success JSON, which may be null.
 */
class ExternalIdCallback : OneSignal.OSExternalUserIdUpdateCompletionHandler {
    override fun onSuccess(result: JSONObject?) {
        "oneSignal添加额外id成功" + result?.toString()
    }

    override fun onFailure(error: OneSignal.ExternalIdError) {
        StringBuilder("oneSignal添加额外id失败").append(error.type)
            .append("External Id authentication (auth token) is set to REQUIRED for this application. Please provide an auth token from your backend server or change the setting in the OneSignal dashboard.")
            .toString()
    }

}
