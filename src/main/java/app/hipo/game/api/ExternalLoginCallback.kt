/*
 * Turns one request's outcome into a ResponseCallback call tagged with method.element: a reply
 * passing hasSuccess forwards its data with true, while a failing reply or a network error
 * forwards a LocalResult with false.
 */
package app.hipo.game.api

import app.api.RequestHeaders.ResponseCallback
import app.api.RequestTag
import app.util.GuideEvents
import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

/**
 * Clears the owner's isRequesting flag when its request finishes.
 */
class ExternalLoginCallback(
    private val callback: ResponseCallback,
    private val method: Ref.ObjectRef<RequestTag>,
    private val owner: UserRepository
) : RequestCallback() {
    override fun finish() {
        owner.isRequesting = false
    }

    override fun onSuccess(data: Any) {
        val result = data as LocalResult<*>
        if (result.hasSuccess()) {
            callback.onCallBack(method.element, true, result.data)
        } else {
            callback.onCallBack(method.element, false, result)
        }
    }

    override fun onFailure(error: NetWorkCodeException.ResponseThrowable) {
        // Wrapping the error as a LocalResult, with error.code passed to GuideEvents.setErrorCode,
        // gives callers the same failure shape as a rejected reply.
        val result = GuideEvents.toLocalResult<Any?>(error, "e", "成功了？", error)
        GuideEvents.setErrorCode(result, error.code, error)
        callback.onCallBack(method.element, false, result)
    }
}
