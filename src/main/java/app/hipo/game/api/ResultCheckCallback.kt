/*
 * Passes a response to a ResponseCallback under method.element, using hasSuccess only to choose
 * the true or false flag. In both branches the receiver gets a LocalResult. A ResponseThrowable is
 * copied into a new LocalResult with code and msg.
 */
package app.hipo.game.api

import app.api.RequestHeaders.ResponseCallback
import app.api.RequestTag
import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

class ResultCheckCallback(
        val callback:ResponseCallback,
        val method:Ref.ObjectRef<RequestTag>
) : RequestCallback(){

    override fun onSuccess(value: Any?) {
        val icon = value as LocalResult<Any>
        if (icon.hasSuccess()) {
            // On true the whole LocalResult is passed, not just data, so the receiver takes data
            // from it itself.
            callback.onCallBack(method.element, true, icon)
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
