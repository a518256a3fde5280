/*
 * Delivers the result of a request to a ResponseCallback. When the request ends, it also resets
 * storeBusy on the InstantApi passed in as loadingFlag.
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
 * 返回成功 hasSuccessWithData()
 */
class LoadingObserver(
    private val callback: RequestHeaders.ResponseCallback,
    private val resultRef: Ref.ObjectRef<RequestTag>,
    private val loadingFlag: InstantApi
) : RequestCallback() {

    /**
     * Neither result path touches loadingFlag. Only finish resets it, so storeBusy stays as it is
     * until finish is called.
     */
    override fun onSuccess(t: Any?) {
        val response = t as LocalResult<*>
        // t must be a LocalResult. hasSuccessWithData chooses between passing true with the data
        // and passing false with the whole response.
        if (response.hasSuccessWithData()) {
            callback.onCallBack(resultRef.element, true, response.data)
        } else {
            callback.onCallBack(resultRef.element, false, response)
        }
    }

    /**
     * Errors are wrapped in an empty LocalResult that GuideEvents.setErrorCode fills from e.code
     * and e.
     */
    override fun onFailure(e: ResponseThrowable) {
        "成功了？$e"
        val response = LocalResult<Any>()
        GuideEvents.setErrorCode(response, e.code, e)
        callback.onCallBack(resultRef.element, false, response)
    }

    /**
     * Clears storeBusy when the request ends, so the flag no longer reports the shared InstantApi
     * as busy.
     */
    override fun finish() {
        loadingFlag.storeBusy = false
    }

}
