/*
 * Passes a request outcome to the listener tagged with the holder's current RequestTag. When a
 * result passes hasSuccessWithData(), it also sets GlobalState.bannerDismissed. Other results and
 * failures reach the listener with false and leave that flag untouched.
 */
package app.api

import app.common.config.GlobalState
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import app.rx.request.RequestCallback
import app.util.GuideEvents
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

class SessionResultCallback(
    private val callback: RequestHeaders.ResponseCallback,
    private val holder: Ref.ObjectRef<RequestTag>
) : RequestCallback() {
    override fun onSuccess(o: Any?) {
        val r = o as LocalResult<Any>
        if (r.hasSuccessWithData()) {
            callback.onCallBack(holder.element, true, r.data)

            // The flag is set only after onCallBack returns, so code run inside the listener still
            // sees the old value, and a throw from the listener skips this line.
            GlobalState.bannerDismissed = true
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
