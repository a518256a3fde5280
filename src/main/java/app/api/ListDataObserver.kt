/*
 * Forwards the outcome of a request that returns a list to a ResponseCallback. It tags the call
 * with the RequestTag held in resultRef when the result arrives.
 */
package app.api

import app.util.GuideEvents

import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

/**
 * 成功 callback.onCallBack(list,true)
 *
 */
class ListDataObserver(
    private val callback: RequestHeaders.ResponseCallback,
    private val resultRef: Ref.ObjectRef<RequestTag>
) : RequestCallback() {

    override fun onSuccess(t: Any?) {
        val response = t as LocalResult<*>
        if (response.hasSuccessWithData()) {
            // This cast needs data to be a List or null. Any other type throws ClassCastException
            // before the callback runs.
            val list = response.data as List<*>?
            "size:${list?.size}"
            callback.onCallBack(resultRef.element, true, response.data)
        } else {
            // A response that fails hasSuccessWithData is passed on whole, with false.
            callback.onCallBack(resultRef.element, false, response)
        }
    }

    /**
     * Errors become a LocalResult that GuideEvents.setErrorCode fills from e.code and e.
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
