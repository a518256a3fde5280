/*
 * Passes the response from setTurntableCondition to a ResponseCallback under method.element.
 * hasSuccess sends true with data, and anything else sends false with the LocalResult. A
 * ResponseThrowable is copied into a new LocalResult.
 */
package app.hipo.game.api

import app.api.RequestHeaders.ResponseCallback
import app.api.RequestTag
import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

class TurntableSetCallback(
        val callback:ResponseCallback,
        val method:Ref.ObjectRef<RequestTag>,
        val api:TurntableApi
) : RequestCallback(){

    override fun onSuccess(value: Any?) {
        val icon = value as LocalResult<Any>
        if (icon.hasSuccess()) {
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
        // This is the only reset of conditionSetting. setTurntableCondition stays blocked until it
        // runs.
        api.conditionSetting = false
    }
}
