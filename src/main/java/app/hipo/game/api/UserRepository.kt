/*
 * Builds and queues user requests for info, tag updates, login and profile updates, each through a
 * RequestBuilder whose nested callback turns the reply into a ResponseCallback call with a
 * RequestTag, a success flag and a payload. Login alone is guarded: loginInProgress blocks
 * overlapping calls until LoginCallback.finish clears it, and a successful login stores its type
 * through SpUtils. ExternalLoginCallback shares isRequesting and clears it when its request ends.
 */
package app.hipo.game.api

import app.api.RequestHeaders
import app.api.RequestHeaders.ResponseCallback
import app.api.RequestTag
import app.util.GuideEvents
import app.media2.SpUtils
import app.net2.RequestBuilder
import app.rx.request.RequestCallback
import com.example.baselibrary.http.NetWorkCodeException
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.result.RegLoginRt
import net.mirinor.common.bean.result.SetTagRt
import net.mirinor.common.bean.result.UserInfoRt

class UserRepository : RequestHeaders() {
    /**
     * ExternalLoginCallback.finish sets this back to false when its request ends.
     */
    @JvmField var isRequesting: Boolean = false
    @JvmField var tagUpdatePending: Boolean = false
    @JvmField var requesting: Boolean = false
    /**
     * Guards login against overlapping calls; it is set before a login request is queued and
     * cleared by LoginCallback.finish.
     */
    @JvmField var loginInProgress: Boolean = false

    /**
     * Queues a GET with params as the query; the reply reaches callBack through GetInfoCallback,
     * tagged getUserInfo.
     */
    fun getUserInfo(params: HashMap<String, Any>, callBack: ResponseCallback) {
        // The callback reads tagRef.element only when the reply arrives, so the tag must be set
        // before the request is queued, as it is here.
        val tagRef = Ref.ObjectRef<RequestTag>()
        tagRef.element = RequestTag.getUserInfo
        val builder = RequestBuilder(GetInfoCallback(callBack, tagRef))
        builder.url = "api/v1/hipo/getInfo"
        builder.modelClass = UserInfoRt::class.java
        builder.addParams(params)
        builder.headers = buildFormHeaders()
        builder.method = RequestBuilder.HttpMethod.DEFAULT_GET
        builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        // Every builder field is set before sharedInstance.load takes the builder, and the loaded
        // request is then added to the inherited client.
        client.add(sharedInstance.load(builder))
    }

    /**
     * Posts params as form fields; SetTagsCallback treats only a reply code of exactly 200 as
     * success.
     */
    fun setTags(params: HashMap<String, Any>, callBack: ResponseCallback) {
        val tagRef = Ref.ObjectRef<RequestTag>()
        tagRef.element = RequestTag.postSetTags
        val builder = RequestBuilder(SetTagsCallback(callBack, tagRef))
        builder.url = "api/v1/hipo/user/tag/update"
        builder.modelClass = SetTagRt::class.java
        builder.addParams(params)
        builder.headers = buildFormHeaders()
        builder.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
        builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        client.add(sharedInstance.load(builder))
    }

    fun login(loginType: Int, params: Map<String, Any>, callBack: ResponseCallback) {
        // A second call while a login is pending returns at once, and its callBack is never
        // invoked.
        if (loginInProgress) {
            return
        }
        loginInProgress = true
        val tagRef = Ref.ObjectRef<RequestTag>()
        tagRef.element = RequestTag.postSignOrLogin
        val builder = RequestBuilder(LoginCallback(callBack, tagRef, loginType, this))
        // The login type travels in the query string, so loginType 2 gives
        // api/v1/hipo/login?type=2, while params go as form fields.
        builder.url = "api/v1/hipo/login?type=$loginType"
        builder.modelClass = RegLoginRt::class.java
        builder.addParams(params)
        builder.headers = buildFormHeaders()
        builder.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
        builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        client.add(sharedInstance.load(builder))
    }

    fun updateUser(params: HashMap<String, Any>, callBack: ResponseCallback) {
        val tagRef = Ref.ObjectRef<RequestTag>()
        tagRef.element = RequestTag.postUserInfo
        // No modelClass is set, and UpdateUserCallback reports success with null data, so callers
        // learn only the outcome.
        val builder = RequestBuilder(UpdateUserCallback(callBack, tagRef))
        builder.url = "api/v1/hipo/user/update"
        builder.addParams(params)
        builder.headers = buildFormHeaders()
        builder.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
        builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        client.add(sharedInstance.load(builder))
    }

    /**
     * Success needs hasSuccessWithData; otherwise, and on network errors, the whole LocalResult is
     * reported with false.
     */
    class GetInfoCallback(
        private val callback: ResponseCallback,
        private val tagRef: Ref.ObjectRef<RequestTag>
    ) : RequestCallback() {
        override fun finish() = Unit

        override fun onFailure(error: NetWorkCodeException.ResponseThrowable) {
            // The error is wrapped as a LocalResult via GuideEvents and given error.code, so
            // callers handle network and server failures alike.
            val result = GuideEvents.toLocalResult<Any?>(error, "e", "成功了？", error)
            GuideEvents.setErrorCode(result, error.code, error)
            callback.onCallBack(tagRef.element, false, result)
        }

        override fun onSuccess(data: Any) {
            // The cast throws ClassCastException if the reply is not a LocalResult.
            val result = data as LocalResult<*>
            if (result.hasSuccessWithData()) {
                callback.onCallBack(tagRef.element, true, result.data)
            } else {
                callback.onCallBack(tagRef.element, false, result)
            }
        }
    }

    class SetTagsCallback(
        private val callback: ResponseCallback,
        private val tagRef: Ref.ObjectRef<RequestTag>
    ) : RequestCallback() {
        override fun finish() = Unit

        override fun onFailure(error: NetWorkCodeException.ResponseThrowable) {
            val result = GuideEvents.toLocalResult<Any?>(error, "e", "成功了？", error)
            GuideEvents.setErrorCode(result, error.code, error)
            callback.onCallBack(tagRef.element, false, result)
        }

        override fun onSuccess(data: Any) {
            val result = data as LocalResult<*>
            // Only a code of exactly 200 counts; any other code, such as 401, sends the
            // LocalResult with false.
            if (result.code == 200) {
                callback.onCallBack(tagRef.element, true, result.data)
            } else {
                callback.onCallBack(tagRef.element, false, result)
            }
        }
    }

    class LoginCallback(
        private val callback: ResponseCallback,
        private val tagRef: Ref.ObjectRef<RequestTag>,
        private val loginType: Int,
        private val owner: UserRepository
    ) : RequestCallback() {
        /**
         * Runs when the request ends, clearing the guard that login checks so the next login can
         * proceed.
         */
        override fun finish() {
            owner.loginInProgress = false
        }

        override fun onFailure(error: NetWorkCodeException.ResponseThrowable) {
            val result = GuideEvents.toLocalResult<Any?>(error, "e", "成功了？", error)
            GuideEvents.setErrorCode(result, error.code, error)
            callback.onCallBack(tagRef.element, false, result)
        }

        override fun onSuccess(data: Any) {
            val result = data as LocalResult<*>
            if (result.hasSuccessWithData()) {
                callback.onCallBack(tagRef.element, true, result.data)
                // The login type is stored only on success and only after onCallBack returns; a
                // failed login keeps the earlier stored type.
                SpUtils.put("sp_login_type", loginType)
            } else {
                callback.onCallBack(tagRef.element, false, result)
            }
        }
    }

    class UpdateUserCallback(
        private val callback: ResponseCallback,
        private val tagRef: Ref.ObjectRef<RequestTag>
    ) : RequestCallback() {
        override fun finish() = Unit

        override fun onFailure(error: NetWorkCodeException.ResponseThrowable) {
            val result = GuideEvents.toLocalResult<Any?>(error, "e", "成功了？", error)
            GuideEvents.setErrorCode(result, error.code, error)
            callback.onCallBack(tagRef.element, false, result)
        }

        override fun onSuccess(data: Any) {
            val result = data as LocalResult<*>
            if (result.hasSuccess()) {
                callback.onCallBack(tagRef.element, true, null)
            } else {
                callback.onCallBack(tagRef.element, false, result)
            }
        }
    }
}
