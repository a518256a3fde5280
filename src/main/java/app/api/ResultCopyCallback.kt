/*
 * Reports a LocalResult<String> outcome to a ResponseCallback with requestHolder's current
 * RequestTag. On a non-success result it passes a new LocalResult holding only code and msg
 * instead of the received object.
 */
package app.api

import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import app.util.GuideEvents
import net.mirinor.common.bean.LocalResult

class ResultCopyCallback(
    val callback: RequestHeaders.ResponseCallback,
    val requestHolder: Ref.ObjectRef<RequestTag>
) : RequestCallback() {
    override fun onSuccess(value: Any?) {
        val result = value as LocalResult<String>
        if (result.hasSuccessWithData()) {
            callback.onCallBack(requestHolder.element, true, result.data)
        } else {
            // Only code and msg are carried over, so data and any other fields stay at the new
            // object's defaults.
            val localResult = LocalResult<String>()
            localResult.code = result.code
            localResult.msg = result.msg
            callback.onCallBack(requestHolder.element, false, localResult)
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
