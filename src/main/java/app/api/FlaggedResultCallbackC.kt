/*
 * Forwards a request outcome to the listener, tagged with the holder's current RequestTag. It
 * sends r.data with true when hasSuccessWithData() passes; otherwise it sends the LocalResult
 * itself, or a GuideEvents-built error result, with false. finish() resets one field on the shared
 * InstantApi.
 */
package app.api

import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import app.rx.request.RequestCallback
import app.util.GuideEvents
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

class FlaggedResultCallbackC(
    private val callback: RequestHeaders.ResponseCallback,
    private val holder: Ref.ObjectRef<RequestTag>,
    private val flags: InstantApi
) : RequestCallback() {
    override fun onSuccess(o: Any?) {
        val r = o as LocalResult<Any?>?
        if (r!!.hasSuccessWithData()) {
            callback.onCallBack(holder.element, true, r.data)
        } else {
            // The listener gets the very result object passed in, not a copy.
            callback.onCallBack(holder.element, false, r)
        }
    }

    override fun onFailure(throwable: ResponseThrowable) {
        // setErrorCode applies throwable.code to errorResp before errorResp is handed to the
        // listener.
        val errorResp = GuideEvents.toLocalResult<Any?>(throwable, "e", "\u6210\u529f\u4e86\uff1f", throwable)
        GuideEvents.setErrorCode(errorResp, throwable.code, throwable)
        callback.onCallBack(holder.element, false, errorResp)
    }

    /**
     * Clears cancelMatchRequesting. This is the only place the class touches flags; onSuccess and onFailure leave
     * it alone.
     */
    override fun finish() {
        // 锁
        flags.cancelMatchRequesting = false
    }
}
