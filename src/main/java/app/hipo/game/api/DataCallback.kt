/*
 * Turns the outcome of one network request into a single ResponseCallback.onCallBack call, tagged
 * with the RequestTag held in method. A result that passes hasSuccessWithData sends true with only
 * its data. Any other result, and any ResponseThrowable, sends false with a whole LocalResult, so
 * the receiver can read code and msg.
 */
package app.hipo.game.api

import app.api.RequestHeaders.ResponseCallback
import app.api.RequestTag
import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

class DataCallback(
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
        val result: LocalResult<Any> = LocalResult()
        result.code = e.code
        result.msg = e.throwMessage
        callback.onCallBack(method.element, false, result)
    }

    override fun finish() {
    }
}
