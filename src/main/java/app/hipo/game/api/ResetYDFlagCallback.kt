/*
 * Handles one UserRepository request. A reply is reported true with d.data only when
 * hasSuccessWithData() holds. A failed reply goes out whole as false, and a ResponseThrowable
 * becomes a LocalResult carrying its code and throwMessage, also reported as false.
 */
package app.hipo.game.api

import app.api.RequestHeaders
import app.api.RequestTag
import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

/**
 * Clears requesting on the UserRepository in finish, and forwards the result to mCb under apiRef's tag.
 */
class ResetYDFlagCallback(callback: RequestHeaders.ResponseCallback, ref: Ref.ObjectRef<RequestTag>, repository: UserRepository) : RequestCallback() {

    @JvmField val mCb = callback
    /**
     * apiRef.element is read on each callback, so the tag is whatever the ref holds when the
     * response arrives.
     */
    @JvmField val apiRef = ref
    @JvmField val engine = repository

    override fun finish() {
        engine.requesting = false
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
