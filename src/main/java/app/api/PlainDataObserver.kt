/*
 * Passes a request's data field to a ResponseCallback on success, and the full LocalResult on
 * rejection, tagged from resultRef.
 */
package app.api

import app.util.GuideEvents

import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

/**
 * 返回 data 字段  成功 callback.onCallBack(value,true)
 *
 */
class PlainDataObserver(
    private val callback: RequestHeaders.ResponseCallback,
    private val resultRef: Ref.ObjectRef<RequestTag>
) : RequestCallback() {

    /**
     * t is cast to LocalResult, which throws on null or any other type. hasSuccessWithData decides
     * between true with the data and false with the response.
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
     * A transport failure is expressed as a new LocalResult filled by GuideEvents.setErrorCode.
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
