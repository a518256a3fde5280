/*
 * Relays a location lookup to a ResponseCallback. The success value is cast to GoogleLocationInfo
 * and passed whole either way, with true only when hasSuccessWithData holds, while a
 * ResponseThrowable becomes a failed LocalResult.
 */
package app.api

import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import app.util.GuideEvents
import net.mirinor.common.bean.third.GoogleLocationInfo

class LocationCallback(
    val callback: RequestHeaders.ResponseCallback,
    val requestHolder: Ref.ObjectRef<RequestTag>
) : RequestCallback() {
    override fun onFailure(throwable: ResponseThrowable) {
        val localResult =
            GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
        GuideEvents.setErrorCode(localResult, throwable.code, throwable)
        callback.onCallBack(requestHolder.element, false, localResult)
    }

    override fun onSuccess(value: Any?) {
        val result = value as GoogleLocationInfo

        if (result.hasSuccessWithData()) {
            // Unlike the LocalResult callbacks, the whole GoogleLocationInfo object goes out on
            // success rather than an extracted data field.
            callback.onCallBack(requestHolder.element, true, result)
        } else {
            callback.onCallBack(requestHolder.element, false, result)
        }
    }

    override fun finish() {

    }
}
