/*
 * Issues sign-board and task requests and keeps the busy flags that this package's callbacks
 * clear. getSignBoard sets signBoardBusy before sending, and its SignBoardCallback clears it in
 * finish(), so a second call made while the first is pending is dropped. getTaskObtain has no such
 * guard. Each request wraps the caller's ResponseCallback in a callback bound to a RequestTag,
 * then configures a RequestBuilder and passes sharedInstance.load(this) to client.add.
 */
package app.hipo.game.api

import app.api.RequestHeaders
import app.api.RequestTag
import app.net2.RequestBuilder
import app.net2.RequestBuilder.CacheStrategy.NO_CACHE_MODEL
import app.net2.RequestBuilder.HttpMethod.DEFAULT_GET
import app.rx.request.RequestCallback
import app.util2.AppUtils
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.result.DailySignRt

class SignRepository : RequestHeaders() {

    /**
     * isLoading, isRequesting and taskListBusy are cleared by ResetEFlagCallback,
     * ResetDFlagCallback and ResetFFlagCallback respectively; no method in this class sets them.
     */
    @JvmField var isLoading = false
    @JvmField var isRequesting = false
    /**
     * signBoardBusy is the only flag here that this class both sets and, through
     * SignBoardCallback, clears.
     */
    @JvmField var signBoardBusy = false
    @JvmField var taskListBusy = false

    fun getSignBoard(params: HashMap<String, Any>, callBack: ResponseCallback) {
        // skip while a sign board request is still running
        if (signBoardBusy) {
            // A dropped call never reaches callBack, so a caller waiting on it gets no response.
            return
        }
        // Set before the builder runs, so the guard holds from here until
        // SignBoardCallback.finish() resets it.
        signBoardBusy = true
        // The tag lives in a Ref box that the callback reads when the response arrives.
        val keyRef = Ref.ObjectRef<RequestTag>()
        keyRef.element = RequestTag.getSignBoard
        RequestBuilder(SignBoardCallback(callBack, keyRef, this)).apply {
            url = "api/v1/hipo/sign_board"
            modelClass = DailySignRt::class.java
            addParams(params)
            headers = buildFormHeaders()
            method = DEFAULT_GET
            cacheStrategy = NO_CACHE_MODEL
            client.add(sharedInstance.load(this))
        }
    }

    /** The planet tab's name for getSignBoard. */
    fun request(params: HashMap<String, Any>, callBack: ResponseCallback) = getSignBoard(params, callBack)

    fun getTaskObtain(params: HashMap<String, Any>, callBack: ResponseCallback) {
        // Nothing guards this method, so overlapping calls each send their own request.
        val keyRef = Ref.ObjectRef<RequestTag>()
        keyRef.element = RequestTag.getTaskObtain
        RequestBuilder(TaskObtainCallback(callBack, keyRef)).apply {
            // Params are joined into the request path by AppUtils.joinValues, not passed through
            // addParams as in getSignBoard, and no modelClass is set.
            url = "api/v1/hipo/task/${AppUtils.joinValues(params)}"
            headers = buildFormHeaders()
            method = DEFAULT_GET
            cacheStrategy = NO_CACHE_MODEL
            client.add(sharedInstance.load(this))
        }
    }

    /**
     * Reports task replies. A successful reply passes the whole LocalResult, while a non-success
     * reply is copied into a new LocalResult with only code and msg, so its data is not forwarded.
     */
    class TaskObtainCallback(callback:ResponseCallback, ref:Ref.ObjectRef<RequestTag>) : RequestCallback(){

        @JvmField val mCb = callback
        @JvmField val apiRef = ref

        override fun onFailure(throwable: ResponseThrowable) {
            val r = LocalResult<Any>()
            r.code = throwable.code
            r.msg = throwable.throwMessage
            mCb.onCallBack(apiRef.element, false, r)
        }

        override fun finish() {}

        override fun onSuccess(t: Any) {
            val d = t as LocalResult<*>
            if (d.hasSuccess()) {
                mCb.onCallBack(apiRef.element, true, d)
            } else {
                val err = LocalResult<Any?>()
                err.code = d.code
                err.msg = d.msg
                mCb.onCallBack(apiRef.element, false, err)
            }
        }
    }

    /**
     * Relays sign-board replies, unwrapping d.data only when hasSuccessWithData() holds, and
     * releases getSignBoard's guard in finish().
     */
    class SignBoardCallback(callback:ResponseCallback, ref:Ref.ObjectRef<RequestTag>, repository:SignRepository) : RequestCallback(){

        @JvmField val mCb = callback
        @JvmField val apiRef = ref
        @JvmField val engine = repository

        override fun finish() {
            // Without this reset, every later getSignBoard call would return at the guard and
            // never send.
            engine.signBoardBusy = false
        }

        override fun onSuccess(t: Any) {
            val d = t as LocalResult<*>
            if (d.hasSuccessWithData()) {
                mCb.onCallBack(apiRef.element, true, d.data)
            } else {
                mCb.onCallBack(apiRef.element, false, d)
            }
        }

        override fun onFailure(throwable: ResponseThrowable) {
            val r = LocalResult<Any>()
            r.code = throwable.code
            r.msg = throwable.throwMessage
            mCb.onCallBack(apiRef.element, false, r)
        }
    }
}
