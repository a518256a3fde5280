/*
 * Passes a LocalResult<String> outcome to a ResponseCallback with the RequestTag that
 * requestHolder holds when it fires, treating hasSuccess as enough for true. Transport failures
 * become a failed LocalResult through GuideEvents.
 */
package app.api

import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import app.util.GuideEvents
import net.mirinor.common.bean.LocalResult

class SuccessCallback(
    val callback: RequestHeaders.ResponseCallback,
    val requestHolder: Ref.ObjectRef<RequestTag>
) : RequestCallback() {
    override fun onSuccess(value: Any?) {
        val result = value as LocalResult<String>
        // No data check is made, so a successful response with null data still reports true, with
        // null as the payload.
        if (result.hasSuccess()) {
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

    }
}
