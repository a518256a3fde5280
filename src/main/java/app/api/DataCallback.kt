/*
 * Relays one request's outcome to a ResponseCallback, tagged with the RequestTag held in
 * requestHolder when the callback fires. onSuccess expects a LocalResult<String>, and onFailure
 * builds a failed LocalResult from the ResponseThrowable.
 */
package app.api

import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import app.util.GuideEvents
import net.mirinor.common.bean.LocalResult

class DataCallback(
    val callback: RequestHeaders.ResponseCallback,
    val requestHolder: Ref.ObjectRef<RequestTag>
) : RequestCallback() {
    override fun onSuccess(value: Any?) {
        val result = value as LocalResult<String>
        if (result.hasSuccessWithData()) {
            callback.onCallBack(requestHolder.element, true, result.data)
        } else {
            // When there is no success data, the whole LocalResult goes back with false, keeping
            // its code and message for the receiver.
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
