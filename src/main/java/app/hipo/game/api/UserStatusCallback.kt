/*
 * Passes the response from getUserStatus to a ResponseCallback under method.element. A result that
 * passes hasSuccessWithData sends true with only its data. Any other result sends false with the
 * whole LocalResult, and a ResponseThrowable is first copied into a new LocalResult with its code
 * and throwMessage.
 */
package app.hipo.game.api

import app.api.RequestHeaders.ResponseCallback
import app.api.RequestTag
import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

class UserStatusCallback(
        val callback:ResponseCallback,
        val method:Ref.ObjectRef<RequestTag>
) : RequestCallback(){

    override fun onSuccess(value: Any?) {
        // The cast throws if value is null or is not a LocalResult, and then no callback is made.
        val icon = value as LocalResult<Any>
        if (icon.hasSuccessWithData()) {
            callback.onCallBack(method.element, true, icon.data)
        }else{
            callback.onCallBack(method.element, false, icon)
        }
    }

    override fun onFailure(e: ResponseThrowable) {
        "成功了？$e".log()
        var result: LocalResult<Any> = LocalResult()
        result.code = e.code
        result.msg = e.throwMessage
        callback.onCallBack(method.element, false, result)
    }

    override fun finish() {
    }
}
