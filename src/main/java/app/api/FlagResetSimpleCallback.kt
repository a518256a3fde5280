/*
 * Bridges a RequestCallback to a ResponseCallback for a LocalResult<String> request, tagging each
 * report with requestHolder's RequestTag and resetting InstantApi.freeGiftListLoading when the
 * request finishes.
 */
package app.api

import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import app.util.GuideEvents
import net.mirinor.common.bean.LocalResult

/**
 * finish clears state.freeGiftListLoading so the owning InstantApi can send this request again.
 */
class FlagResetSimpleCallback(
    val callback: RequestHeaders.ResponseCallback,
    val requestHolder: Ref.ObjectRef<RequestTag>,
    val state: InstantApi
) : RequestCallback() {
    override fun onSuccess(value: Any?) {
        val result = value as LocalResult<String>
        // Success is judged by hasSuccess alone, so the data passed with true is whatever
        // result.data holds, including null.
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
        // Both failure paths report false, but only this one carries a result built from the
        // throwable.
        callback.onCallBack(requestHolder.element, false, localResult)
    }

    override fun finish() {
        state.freeGiftListLoading = false
    }
}
