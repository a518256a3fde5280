/*
 * Passes the response from fetchCondition to a ResponseCallback under method.element. A result
 * that passes hasSuccessWithData sends true with its data. Any other result, and any
 * ResponseThrowable, sends false with a LocalResult.
 */
package app.hipo.game.api

import app.api.RequestHeaders.ResponseCallback
import app.api.RequestTag
import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

class TurntableConditionCallback(
        val callback:ResponseCallback,
        val method:Ref.ObjectRef<RequestTag>,
        val api:TurntableApi
) : RequestCallback(){

    override fun onSuccess(value: Any?) {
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
        // This is the only place conditionFetching is reset. Until it runs, fetchCondition returns
        // without sending anything.
        api.conditionFetching = false
    }
}
