/*
 * Bridges a RequestCallback to a ResponseCallback and clears the loading flag of the LoadingState
 * passed in when finish() runs.
 */
package app.hipo.game.api

import app.api.RequestHeaders
import app.api.RequestTag
import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

class ResetCFlagCallback(callback: RequestHeaders.ResponseCallback, ref: Ref.ObjectRef<RequestTag>, state: LoadingState) : RequestCallback() {

    @JvmField val mCb = callback
    @JvmField val apiRef = ref
    @JvmField val engine = state

    override fun finish() {
        engine.loading = false
    }

    override fun onFailure(throwable: ResponseThrowable) {
        // Transport errors are wrapped in a fresh LocalResult, so the receiver reads code and msg
        // the same way as from a failed server reply.
        val r = LocalResult<Any>()
        r.code = throwable.code
        r.msg = throwable.throwMessage
        mCb.onCallBack(apiRef.element, false, r)
    }

    override fun onSuccess(t: Any) {
        val d = t as LocalResult<*>
        // When hasSuccessWithData() is false, the whole reply goes out as false, so its code and
        // msg stay readable.
        if (d.hasSuccessWithData()) {
            mCb.onCallBack(apiRef.element, true, d.data)
        } else {
            mCb.onCallBack(apiRef.element, false, d)
        }
    }
}
