/*
 * Handles responses whose payload is a MutableList<String>. The ResponseCallback gets the list
 * with true when hasSuccessWithData holds and the LocalResult with false otherwise, and each
 * report is tagged with requestHolder's RequestTag.
 */
package app.api

import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import app.util.GuideEvents
import net.mirinor.common.bean.LocalResult

class ListSizeDataCallback(
    val callback: RequestHeaders.ResponseCallback,
    val requestHolder: Ref.ObjectRef<RequestTag>
) : RequestCallback() {
    override fun onSuccess(value: Any?) {
        val result = value as LocalResult<MutableList<String>>
        if (result.hasSuccessWithData()) {
            val d = result.data?.size
            "size:$d"
            callback.onCallBack(requestHolder.element, true, result.data)
        } else {
            callback.onCallBack(requestHolder.element, false, result)
        }
    }

    override fun onFailure(throwable: ResponseThrowable) {
        val localResult =
            GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
        GuideEvents.setErrorCode(localResult, throwable.code, throwable)
        // Failures report false with a LocalResult made from the throwable, whose code is handed
        // to setErrorCode.
        callback.onCallBack(requestHolder.element, false, localResult)
    }

    override fun finish() {

    }
}
