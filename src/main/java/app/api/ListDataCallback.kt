/*
 * Forwards a list-valued LocalResult to a ResponseCallback with requestHolder's current
 * RequestTag. It sends true plus the MutableList<String> when hasSuccessWithData holds, otherwise
 * false plus the whole result; transport errors become a failed LocalResult.
 */
package app.api

import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import app.util.GuideEvents
import net.mirinor.common.bean.LocalResult

class ListDataCallback(
    val callback: RequestHeaders.ResponseCallback,
    val requestHolder: Ref.ObjectRef<RequestTag>
) : RequestCallback() {
    override fun onSuccess(value: Any?) {
        val result = value as LocalResult<MutableList<String>>
        if (result.hasSuccessWithData()) {
            // The ?. leaves d null when data is null, so reading the size never throws here.
            val d = result.data?.size
            "size:$d"
            callback.onCallBack(requestHolder.element, true, result.data)
        } else {
            callback.onCallBack(requestHolder.element, false, result)
        }
    }

    override fun onFailure(throwable: ResponseThrowable) {
        val localResult =
            GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
        GuideEvents.setErrorCode(localResult, throwable.code, throwable)
        callback.onCallBack(requestHolder.element, false, localResult)
    }

    override fun finish() {

    }
}
