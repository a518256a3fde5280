/*
 * Clears the busy flag of a BusyState in finish() and relays the request outcome to a
 * ResponseCallback under the tag in apiRef. A reply is reported true with its data only when
 * hasSuccessWithData() holds. Otherwise the reply goes out as false, or, for transport errors, a
 * new LocalResult with code and message.
 */
package app.hipo.game.api

import app.api.RequestHeaders
import app.api.RequestTag
import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

class ResetOCFlagCallback(callback: RequestHeaders.ResponseCallback, ref: Ref.ObjectRef<RequestTag>, state: BusyState) : RequestCallback() {

    @JvmField val mCb = callback
    @JvmField val apiRef = ref
    @JvmField val engine = state

    override fun finish() {
        engine.busy = false
    }

    override fun onFailure(throwable: ResponseThrowable) {
        val r = LocalResult<Any>()
        r.code = throwable.code
        r.msg = throwable.throwMessage
        mCb.onCallBack(apiRef.element, false, r)
    }

    override fun onSuccess(t: Any) {
        val d = t as LocalResult<*>
        if (d.hasSuccessWithData()) {
            mCb.onCallBack(apiRef.element, true, d.data)
        } else {
            mCb.onCallBack(apiRef.element, false, d)
        }
    }
}
