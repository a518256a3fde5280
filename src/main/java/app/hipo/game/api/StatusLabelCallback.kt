/*
 * Passes the status label list response to a ResponseCallback under method.element. A result that
 * passes hasSuccessWithData sends true with its data, after the list size is logged. Any other
 * result, and any ResponseThrowable, sends false with a LocalResult holding code and msg.
 */
package app.hipo.game.api

import app.api.RequestHeaders.ResponseCallback
import app.api.RequestTag
import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

class StatusLabelCallback(
        val callback:ResponseCallback,
        val method:Ref.ObjectRef<RequestTag>
) : RequestCallback(){

    override fun onSuccess(value: Any?) {
        val icon = value as LocalResult<Any>
        if (icon.hasSuccessWithData()) {
            // Any data that is neither a List nor null makes this cast throw, and the caller is
            // not told. Null data logs as size:null.
            val dataList = icon.data as List<*>?
            "size:${dataList?.size}".log()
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
