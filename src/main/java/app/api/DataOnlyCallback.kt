/*
 * Forwards a finished request to a ResponseCallback along with requestHolder's current RequestTag.
 * A LocalResult<String> that has success data yields true plus that data, and anything else yields
 * false plus a LocalResult.
 */
package app.api

import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import app.util.GuideEvents
import net.mirinor.common.bean.LocalResult

class DataOnlyCallback(
    val callback: RequestHeaders.ResponseCallback,
    val requestHolder: Ref.ObjectRef<RequestTag>
) : RequestCallback() {
    override fun onSuccess(value: Any?) {
        val result = value as LocalResult<String>
        if (result.hasSuccessWithData()) {
            callback.onCallBack(requestHolder.element, true, result.data)
        } else {
            callback.onCallBack(requestHolder.element, false, result)
        }
    }

    override fun onFailure(throwable: ResponseThrowable) {
        // GuideEvents builds the failed result from the throwable, and setErrorCode is given
        // throwable.code for that result before the receiver sees it.
        val localResult =
            GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
        GuideEvents.setErrorCode(localResult, throwable.code, throwable)
        callback.onCallBack(requestHolder.element, false, localResult)
    }

    override fun finish() {

    }
}
