/*
 * Delivers a token from a request to a ResponseCallback: the data field with true on success, and
 * a LocalResult with false on rejection or transport error.
 */
package app.api

import app.util.GuideEvents

import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

/**
 * 用于返回token的回调处理:
 * 成功 callback.onCallBack(tag,true,token)
 * 失败 callback.onCallBack(tag,false,response)
 */
class TokenCallbackObserver(
    private val callback: RequestHeaders.ResponseCallback,
    private val resultRef: Ref.ObjectRef<RequestTag>
) : RequestCallback() {

    /**
     * t must be a LocalResult. The token is whatever response.data holds once hasSuccessWithData
     * passes.
     */
    override fun onSuccess(t: Any?) {
        val response = t as LocalResult<*>
        if (response.hasSuccessWithData()) {
            "成功拿到token了 ${response.data}"
            callback.onCallBack(resultRef.element, true, response.data)
        } else {
            // A rejected response is forwarded whole, so the caller can read its code.
            callback.onCallBack(resultRef.element, false, response)
        }
    }

    /**
     * Transport failures become a LocalResult filled by GuideEvents.setErrorCode from e.code and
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
