package app.main.data.user.api

import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.rx.request.RequestCallback
import app.util.GuideEvents
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

/**
 * 取消匹配 (star/cancel/match): passes the result to the caller under the request's tag and clears cancelMatchRequesting when done.
 */
class CancelMatchObserver(
    private val callback: RequestHeaders.ResponseCallback,
    private val holder: Ref.ObjectRef<RequestTag>,
    private val flags: InstantApi
) : RequestCallback() {
    override fun onSuccess(o: Any?) {
        val r = o as LocalResult<*>
        if (r.hasSuccess()) {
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

    override fun finish() {
        flags.cancelMatchRequesting = false
    }
}
