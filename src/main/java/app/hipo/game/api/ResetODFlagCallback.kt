/*
 * Pairs with ResetOCFlagCallback on the same BusyState but clears refreshing instead of busy.
 * Success is decided by hasSuccess() and passes d.data, without the data check that
 * ResetOCFlagCallback makes. Other replies go out whole as false, and transport errors as a
 * LocalResult built from the throwable's code and message.
 */
package app.hipo.game.api

import app.api.RequestHeaders
import app.api.RequestTag
import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

class ResetODFlagCallback(callback: RequestHeaders.ResponseCallback, ref: Ref.ObjectRef<RequestTag>, state: BusyState) : RequestCallback() {

    @JvmField val mCb = callback
    @JvmField val apiRef = ref
    @JvmField val engine = state

    override fun finish() {
        engine.refreshing = false
    }

    override fun onFailure(throwable: ResponseThrowable) {
        val r = LocalResult<Any>()
        r.code = throwable.code
        r.msg = throwable.throwMessage
        mCb.onCallBack(apiRef.element, false, r)
    }

    override fun onSuccess(t: Any) {
        val d = t as LocalResult<*>
        if (d.hasSuccess()) {
            mCb.onCallBack(apiRef.element, true, d.data)
        } else {
            mCb.onCallBack(apiRef.element, false, d)
        }
    }
}
