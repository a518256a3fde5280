/*
 * Unlike most callbacks in this package, a successful reply is forwarded whole rather than as its
 * data, and success is judged by hasSuccess() alone.
 */
package app.hipo.game.api

import app.api.RequestHeaders
import app.api.RequestTag
import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

/**
 * Clears isRequesting on the SignRepository in finish.
 */
class ResetDFlagCallback(callback: RequestHeaders.ResponseCallback, ref: Ref.ObjectRef<RequestTag>, repository: SignRepository) : RequestCallback() {

    @JvmField val mCb = callback
    @JvmField val apiRef = ref
    @JvmField val engine = repository

    override fun finish() {
        engine.isRequesting = false
    }

    override fun onFailure(throwable: ResponseThrowable) {
        // Transport errors become a LocalResult with the throwable's code and message, reported as
        // false.
        val r = LocalResult<Any>()
        r.code = throwable.code
        r.msg = throwable.throwMessage
        mCb.onCallBack(apiRef.element, false, r)
    }

    override fun onSuccess(t: Any) {
        val d = t as LocalResult<*>
        // Example: a reply with hasSuccess() true but no data still goes out as true, with d
        // itself as the payload.
        if (d.hasSuccess()) {
            mCb.onCallBack(apiRef.element, true, d)
        } else {
            mCb.onCallBack(apiRef.element, false, d)
        }
    }
}
