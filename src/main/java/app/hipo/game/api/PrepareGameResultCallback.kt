/*
 * Passes a response to a ResponseCallback under method.element. hasSuccess sends true with data,
 * and anything else sends false with the LocalResult. A ResponseThrowable is copied into a new
 * LocalResult, keeping its code and throwMessage. It also resets prepareGamePending on the
 * TurntableApi it was given.
 */
package app.hipo.game.api

import app.api.RequestHeaders.ResponseCallback
import app.api.RequestTag
import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

class PrepareGameResultCallback(
        val callback: ResponseCallback,
        val method: Ref.ObjectRef<RequestTag>,
        val api: TurntableApi
) : RequestCallback() {

    override fun onSuccess(value: Any?) {
        val icon = value as LocalResult<Any>
        if (icon.hasSuccess()) {
            callback.onCallBack(method.element, true, icon.data)
        } else {
            callback.onCallBack(method.element, false, icon)
        }
    }

    override fun onFailure(e: ResponseThrowable) {
        "成功了？$e".log()
        var result: LocalResult<Any> = LocalResult()
        result.code = e.code
        result.msg = e.throwMessage
        callback.onCallBack(method.element, false, result)
        // This reset comes after the caller has been told of the failure. finish sets the flag to
        // false again, which leaves it false.
        api.prepareGamePending = false
    }

    override fun finish() {
        api.prepareGamePending = false
    }
}
