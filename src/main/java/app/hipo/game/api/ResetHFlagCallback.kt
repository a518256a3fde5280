/*
 * Forwards results for a TurntableApi request and clears that api's prepareFlag in finish().
 * Success here is tested with hasSuccess(), so d.data is passed on without checking that data is
 * present. A failed reply goes out whole as false, and transport errors become a LocalResult with
 * code and message.
 */
package app.hipo.game.api

import app.api.RequestHeaders
import app.api.RequestTag
import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

class ResetHFlagCallback(callback: RequestHeaders.ResponseCallback, ref: Ref.ObjectRef<RequestTag>, api: TurntableApi) : RequestCallback() {

    @JvmField val mCb = callback
    @JvmField val apiRef = ref
    @JvmField val engine = api

    override fun finish() {
        engine.prepareFlag = false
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
