/*
 * Base for API classes, giving them the shared ApiCacheLoader, a DisposableHolder and two header
 * builders. Both builders read the stored token and collect app, device and network details, and
 * they differ only in Content-Type. ResponseCallback is what the request callbacks report to,
 * passing the RequestTag, a success flag and a payload or failed result.
 */
package app.api

import android.os.Build
import app.util2.AppUtils
import app.global.AppGlobals
import app.net2.ApiCacheLoader
import app.rx.request.DisposableHolder
import app.media2.NetworkUtils
import app.media2.SpUtils
import java.util.HashMap

open class RequestHeaders {
    @JvmField
    val sharedInstance: ApiCacheLoader

    // Lazily creates the shared loader on first use
    init {
        // Every RequestHeaders instance shares the one ApiCacheLoader.instance; the first
        // construction creates it and later ones reuse it.
        if (ApiCacheLoader.instance == null) {
            ApiCacheLoader.instance = ApiCacheLoader()
        }
        sharedInstance = ApiCacheLoader.instance
    }

    @JvmField
    val client = DisposableHolder()

    interface ResponseCallback {
        /**
         * 请求结果返回回调
         */
        fun onCallBack(requestHolder: RequestTag, requestResult: Boolean, cacheResult: Any?)
    }


    fun buildFormHeaders(): HashMap<String, Any> {
        var userId = SpUtils.get<String>("sp_token", "")
        "放到请求头里" + userId
        val headers = hashMapOf<String, Any>()
        headers["Content-Type"] = "application/x-www-form-urlencoded"
        headers["MallChain-ClientType"] = "android"
        headers["AppVersionName"] = AppUtils.getVersionName(AppGlobals.context)
        headers["AppVersion"] = AppUtils.getVersionCode(AppGlobals.context)
        headers["DeviceId"] = AppUtils.getDeviceId(AppGlobals.context)
        headers["DeviceName"] = Build.MODEL
        headers["SystemVersion"] = Build.VERSION.RELEASE
        headers["IP"] = NetworkUtils.getIpAddress(AppGlobals.context)
        // Authorization is set only when AppUtils.isValidString accepts the stored token;
        // otherwise the request goes out without it.
        if (AppUtils.isValidString(userId)) headers["Authorization"] = "Bearer $userId"
        return headers
    }

    /**
     * Builds the same headers as buildFormHeaders but with a JSON Content-Type, so any new header
     * has to be added to both builders.
     */
    fun buildJsonHeaders(): HashMap<String, Any> {
        var userId = SpUtils.get<String>("sp_token", "")
        "放到请求头里" + userId
        val headers = hashMapOf<String, Any>()
        headers["Content-Type"] = "application/json;charset=UTF-8"
        headers["MallChain-ClientType"] = "android"
        headers["AppVersionName"] = AppUtils.getVersionName(AppGlobals.context)
        headers["AppVersion"] = AppUtils.getVersionCode(AppGlobals.context)
        headers["DeviceId"] = AppUtils.getDeviceId(AppGlobals.context)
        headers["DeviceName"] = Build.MODEL
        headers["SystemVersion"] = Build.VERSION.RELEASE
        headers["IP"] = NetworkUtils.getIpAddress(AppGlobals.context)
        if (AppUtils.isValidString(userId)) headers["Authorization"] = "Bearer $userId"
        return headers
    }
}
