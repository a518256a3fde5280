/*
 * Reports one request's outcome to a ResponseCallback. On a rejection or error the callback
 * receives false with a LocalResult.
 */
package app.api

import app.util.GuideEvents

import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

/**
 * 返回成功 hasSuccessWithData()
 *
 * callback.onCallBack(tag, false, LocalResult)
 */
class ThrowableResultObserver(
    private val callback: RequestHeaders.ResponseCallback,
    private val resultRef: Ref.ObjectRef<RequestTag>
) : RequestCallback() {

    /**
     * t must be a LocalResult. Success needs hasSuccessWithData and sends only the data with true.
     */
    override fun onSuccess(t: Any?) {
        val response = t as LocalResult<*>
        if (response.hasSuccessWithData()) {
            callback.onCallBack(resultRef.element, true, response.data)
        } else {
            callback.onCallBack(resultRef.element, false, response)
        }
    }

    /**
     * The error code from e and e itself are copied into a new LocalResult by
     * GuideEvents.setErrorCode before the callback runs.
     */
    override fun onFailure(e: ResponseThrowable) {
        val response = LocalResult<Any>()
        GuideEvents.setErrorCode(response, e.code, e)
        callback.onCallBack(resultRef.element, false, response)
    }

    override fun finish() {
    }
}
