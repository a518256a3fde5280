/*
 * Forwards a RequestCallback result to a ResponseCallback under the tag read from apiRef, and
 * clears no busy flag because finish() is empty. A ResponseThrowable becomes a new LocalResult
 * carrying its code and message; a reply passes only its data when hasSuccessWithData() holds, and
 * goes out whole otherwise.
 */
package app.hipo.game.api

import app.api.RequestHeaders
import app.api.RequestTag
import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

class NoFlagCallback(callback: RequestHeaders.ResponseCallback, ref: Ref.ObjectRef<RequestTag>) : RequestCallback() {

    @JvmField val mCb = callback
    @JvmField val apiRef = ref

    override fun finish() {}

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
