package app.push

import i.s.n3
import org.json.JSONObject

/**
 * Callback for adding an external id to n3; a() gets the success JSON, which may be null.
 */
class ExternalIdCallback : n3.v {
    override fun a(result: JSONObject?) {
        "oneSignal添加额外id成功" + result?.toString()
    }

    override fun b(error: n3.r_2) {
        StringBuilder("oneSignal添加额外id失败").append(error.a)
            .append("External Id authentication (auth token) is set to REQUIRED for this application. Please provide an auth token from your backend server or change the setting in the OneSignal dashboard.")
            .toString()
    }

}
