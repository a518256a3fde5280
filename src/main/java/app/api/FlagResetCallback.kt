/*
 * Delivers a request's result to a ResponseCallback with the RequestTag that requestHolder holds
 * at delivery time, and clears a loading flag on the shared InstantApi when the request ends.
 */
package app.api

import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import app.util.GuideEvents
import net.mirinor.common.bean.LocalResult

/**
 * finish clears state.isRedeemRecordLoading so the owning InstantApi can send this request again.
 */
class FlagResetCallback(
    val callback: RequestHeaders.ResponseCallback,
    val requestHolder: Ref.ObjectRef<RequestTag>,
    val state: InstantApi
) : RequestCallback() {
    override fun onSuccess(value: Any?) {
        // Unlike the other callbacks here, this casts to LocalResult<*>, so any payload type is
        // accepted and result.data is passed on unchanged.
        val result = value as LocalResult<*>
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
        // A transport failure reports false with the built result; the loading flag is not touched
        // here, only in finish.
        callback.onCallBack(requestHolder.element, false, localResult)
    }

    override fun finish() {
        state.isRedeemRecordLoading = false
    }
}
