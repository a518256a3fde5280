/*
 * Adapts the result of a request for a ResponseCallback. A rejected response is not handed on
 * whole; it is copied down to its code and message, while transport errors go through
 * GuideEvents.setErrorCode.
 */
package app.api

import app.util.GuideEvents

import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

/**
 * 错误自动处理(透传错误code和msg)
 * 成功 callback.onCallBack(t,true)
 *
 * 返回成功 hasSuccessWithData()
 */
class ErrorPassThroughObserver(
    private val callback: RequestHeaders.ResponseCallback,
    private val resultRef: Ref.ObjectRef<RequestTag>
) : RequestCallback() {

    /**
     * t must be a LocalResult. When hasSuccessWithData is true, the bare data goes to the callback
     * with true.
     */
    override fun onSuccess(t: Any?) {
        val response = t as LocalResult<*>
        if (response.hasSuccessWithData()) {
            callback.onCallBack(resultRef.element, true, response.data)
        } else {
            // The new LocalResult carries only code and msg, so the caller never receives the
            // rejected response's data or any other field.
            callback.onCallBack(
                resultRef.element,
                false,
                LocalResult<Any>().apply {
                    this.code = response.code
                    this.msg = response.msg
                })
        }
    }

    /**
     * Failures produce an empty LocalResult filled in by GuideEvents.setErrorCode from e.code and
     * e.
     */
    override fun onFailure(e: ResponseThrowable) {
        "成功了？$e"
        val response = LocalResult<Any>()
        GuideEvents.setErrorCode(response, e.code, e)
        callback.onCallBack(resultRef.element, false, response)
    }

    override fun finish() {
    }

}
