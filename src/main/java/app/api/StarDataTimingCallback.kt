/*
 * Forwards a LocalResult<String> outcome to a ResponseCallback with requestHolder's current
 * RequestTag, and clears InstantApi.starBusy in finish, following the same flag-reset pattern as
 * the FlagReset callbacks.
 */
package app.api

import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import app.util.GuideEvents
import net.mirinor.common.bean.LocalResult

class StarDataTimingCallback(
    val callback: RequestHeaders.ResponseCallback,
    val requestHolder: Ref.ObjectRef<RequestTag>,
    val state: InstantApi
) : RequestCallback() {

    override fun onSuccess(value: Any?) {
        val result = value as LocalResult<String>
        "星球数据请求响应结束${System.currentTimeMillis()}"
        // True and the bare data go out only when hasSuccessWithData holds; otherwise the full
        // result goes with false.
        if (result.hasSuccessWithData()) {

            callback.onCallBack(requestHolder.element, true, result.data)
        } else {
            callback.onCallBack(requestHolder.element, false, result)
        }
    }

    override fun onFailure(throwable: ResponseThrowable) {
        val localResult =
            GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
        GuideEvents.setErrorCode(localResult, throwable.code, throwable)
        callback.onCallBack(requestHolder.element, false, localResult)
    }

    override fun finish() {
        // starBusy is reset here only; neither onSuccess nor onFailure touches it.
        state.starBusy = false
    }
}
