package app.api.task

import app.api.RequestHeaders
import app.api.RequestTag
import app.hipo.game.api.SignRepository
import app.rx.request.RequestCallback
import app.util.GuideEvents
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult

/**
 * Week task callback: success with data passes the data, anything else the whole LocalResult.
 * finish clears the task API's isRequesting, so the next week task load is sent.
 */
class WeekTaskCallback(
    private val callback: RequestHeaders.ResponseCallback,
    private val resultRef: Ref.ObjectRef<RequestTag>,
    private val taskApi: SignRepository
) : RequestCallback() {

    override fun onSuccess(t: Any?) {
        val response = t as LocalResult<*>
        if (response.hasSuccessWithData()) {
            callback.onCallBack(resultRef.element, true, response.data)
        } else {
            callback.onCallBack(resultRef.element, false, response)
        }
    }

    override fun onFailure(e: ResponseThrowable) {
        val response = LocalResult<Any>()
        GuideEvents.setErrorCode(response, e.code, e)
        callback.onCallBack(resultRef.element, false, response)
    }

    override fun finish() {
        taskApi.isRequesting = false
    }
}
