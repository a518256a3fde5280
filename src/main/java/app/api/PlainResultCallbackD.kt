/*
 * Passes a request outcome to the listener with the RequestTag held in holder when the callback
 * runs. It sends r.data with true if hasSuccessWithData() passes and the result itself with false
 * otherwise. On failure it sends a GuideEvents-built error result with false.
 */
package app.api

import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import app.rx.request.RequestCallback
import app.util.GuideEvents
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

class PlainResultCallbackD(
    private val callback: RequestHeaders.ResponseCallback,
    private val holder: Ref.ObjectRef<RequestTag>
) : RequestCallback() {
    override fun onSuccess(o: Any?) {
        // A null o fails at this non-null cast.
        val r = o as LocalResult<Any>
        if (r.hasSuccessWithData()) {
            callback.onCallBack(holder.element, true, r.data)
        } else {
            callback.onCallBack(holder.element, false, r)
        }
    }

    override fun onFailure(throwable: ResponseThrowable) {
        val errorResp = GuideEvents.toLocalResult<Any?>(throwable, "e", "\u6210\u529f\u4e86\uff1f", throwable)
        GuideEvents.setErrorCode(errorResp, throwable.code, throwable)
        callback.onCallBack(holder.element, false, errorResp)
    }

    override fun finish() {}
}
