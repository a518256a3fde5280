/*
 * Passes the outcome of a request to a ResponseCallback. Success is judged by hasSuccess alone,
 * not by hasSuccessWithData.
 */
package app.api

import app.util.GuideEvents

import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

/**
 * 成功 callback.onCallBack(t,true)
 *
 * hasSuccess
 */
class StrictSuccessObserver(
    private val callback: RequestHeaders.ResponseCallback,
    private val resultRef: Ref.ObjectRef<RequestTag>
) : RequestCallback() {

    override fun onSuccess(t: Any?) {
        val response = t as LocalResult<*>
        // Data is not checked in this class, so callers should not assume the value sent with true
        // is non-null.
        if (response.hasSuccess()) {
            callback.onCallBack(resultRef.element, true, response.data)
        } else {
            callback.onCallBack(resultRef.element, false, response)
        }
    }

    /**
     * Failures are turned into a LocalResult through GuideEvents.setErrorCode and reported with
     * false.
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
