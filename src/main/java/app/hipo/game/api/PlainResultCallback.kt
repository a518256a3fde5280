/*
 * Behaves like NoFlagCallback: finish() does nothing, and a ResponseThrowable is reported as false
 * with a LocalResult<Any?> holding its code and message. A reply is reported true with only its
 * data when hasSuccessWithData() holds, else false with the reply itself. apiRef.element is read
 * on each call, so the tag is whatever the ref holds when the response arrives.
 */
package app.hipo.game.api

import app.api.RequestHeaders
import app.api.RequestTag
import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

class PlainResultCallback(callback: RequestHeaders.ResponseCallback, ref: Ref.ObjectRef<RequestTag>) : RequestCallback() {

    @JvmField val mCb = callback
    @JvmField val apiRef = ref

    override fun finish() {}

    override fun onFailure(throwable: ResponseThrowable) {
        val r = LocalResult<Any?>()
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
