/*
 * Passes a LocalResult<String> outcome or a network failure to a ResponseCallback with
 * requestHolder's current RequestTag, and on finish clears InstantApi.friendBusy so the owner can
 * start this request again.
 */
package app.api

import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import app.util.GuideEvents
import net.mirinor.common.bean.LocalResult

class FlagResetDataCallback(
    val callback: RequestHeaders.ResponseCallback,
    val requestHolder: Ref.ObjectRef<RequestTag>,
    val state: InstantApi
) : RequestCallback() {
    override fun onSuccess(value: Any?) {
        val result = value as LocalResult<String>
        // True and the bare data go out only when hasSuccessWithData holds; otherwise the whole
        // result goes out with false.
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
        state.friendBusy = false
    }
}
