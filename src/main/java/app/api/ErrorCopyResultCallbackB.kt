/*
 * Turns one request outcome into one onCallBack call, tagged with the RequestTag the holder
 * contains when the callback runs. A result passing hasSuccessWithData() sends its data with true.
 * Any other result goes out with false as a new LocalResult, and a ResponseThrowable goes out as a
 * result built by GuideEvents.
 */
package app.api

import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import app.rx.request.RequestCallback
import app.util.GuideEvents
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

class ErrorCopyResultCallbackB(
    private val callback: RequestHeaders.ResponseCallback,
    private val holder: Ref.ObjectRef<RequestTag>
) : RequestCallback() {
    override fun onSuccess(o: Any?) {
        val r = o as LocalResult<Any?>?
        if (r!!.hasSuccessWithData()) {
            callback.onCallBack(holder.element, true, r.data)
        } else {
            // 不修改返回错误结果，新建对象返回
            val rr = LocalResult<Any?>()
            // Only code and msg are copied, so the listener never receives r's data.
            rr.code = r.code
            rr.msg = r.msg
            callback.onCallBack(holder.element, false, rr)
        }
    }

    override fun onFailure(throwable: ResponseThrowable) {
        val errorResp = GuideEvents.toLocalResult<Any?>(throwable, "e", "\u6210\u529f\u4e86\uff1f", throwable)
        GuideEvents.setErrorCode(errorResp, throwable.code, throwable)
        callback.onCallBack(holder.element, false, errorResp)
    }

    override fun finish() {}
}
