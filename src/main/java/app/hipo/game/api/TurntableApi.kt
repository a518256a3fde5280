/*
 * Sends the turntable game requests and holds the in-flight flags that the callbacks clear. Each
 * method sets its RequestTag and picks a callback; TurntableApi methods also pass this instance to
 * the callback. It then fills a RequestBuilder, loads it through sharedInstance and adds it to
 * client. fetchCondition, cancelTurntable and setTurntableCondition each return at once while
 * their flag is set. Each callback's finish clears that flag, so a request can be sent again only
 * after that.
 */
package app.hipo.game.api

import app.api.RequestHeaders
import app.api.RequestTag
import app.net2.RequestBuilder
import app.net2.RequestBuilder.CacheStrategy
import app.net2.RequestBuilder.HttpMethod
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.result.GameConditionRt
import net.mirinor.common.bean.result.GameRt
import net.mirinor.common.bean.result.PrepareGameRt

open class TurntableApi : RequestHeaders() {
    /**
     * conditionFetching is set by fetchCondition and cleared by TurntableConditionCallback.finish.
     * conditionSetting is set by setTurntableCondition and cleared by TurntableSetCallback.finish.
     */
    var conditionFetching = false
    var conditionSetting = false
    /**
     * applyPending is cleared by TurntableApplyCallback.finish, and cancelPending by
     * TurntableCancelCallback.finish. prepareGamePending is cleared by PrepareGameResultCallback
     * in both onFailure and finish.
     */
    var applyPending = false
    var cancelPending = false
    var prepareGamePending = false

    var prepareFlag = false
    /**
     * loadingFlag is cleared by PrepareGameCallback.finish.
     */
    var loadingFlag = false

    fun fetchCondition(params: HashMap<String, Any>, callBack: RequestHeaders.ResponseCallback) {
        // Suppose two calls come before the first response. The second returns here with nothing
        // sent, and its callBack is never invoked.
        if (conditionFetching) return

        // The flag is set before the request is built, so a call made while this one is being set
        // up is also refused.
        conditionFetching = true
        val method: Ref.ObjectRef<RequestTag> = Ref.ObjectRef()
        method.element = RequestTag.getTurntableCondition
        val builder = RequestBuilder(TurntableConditionCallback(callBack, method,this))

        builder.url = "api/v1/hipo/game/option"
        builder.modelClass = GameConditionRt::class.java

        builder.addParams(params)
        builder.headers = buildFormHeaders()

        builder.method = HttpMethod.DEFAULT_GET
        builder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL
        val request = sharedInstance.load(builder)
        client.add(request)
    }

    fun applyTurntable(params: HashMap<String, Any>, callBack: RequestHeaders.ResponseCallback) {
        // The flag is set here and the call goes ahead whatever its value.
        // TurntableApplyCallback.finish clears it.
        applyPending = true
        val method: Ref.ObjectRef<RequestTag> = Ref.ObjectRef()
        method.element = RequestTag.postApplyTurntable
        val builder = RequestBuilder(TurntableApplyCallback(callBack, method,this))

        // No modelClass is set for this request or for cancelTurntable.
        builder.url = "api/v1/hipo/game/turntable/answer"

        builder.addParams(params)
        builder.headers = buildFormHeaders()

        builder.method = HttpMethod.FIELD_MAP_POST
        builder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL
        val request = sharedInstance.load(builder)
        client.add(request)
    }

    fun cancelTurntable(params: HashMap<String, Any>, callBack: RequestHeaders.ResponseCallback) {
        // Repeated cancel calls are dropped silently until TurntableCancelCallback.finish clears
        // cancelPending.
        if (cancelPending) return
        cancelPending = true
        val method: Ref.ObjectRef<RequestTag> = Ref.ObjectRef()
        method.element = RequestTag.postTurntableCancel
        val builder = RequestBuilder(TurntableCancelCallback(callBack, method,this))

        builder.url = "api/v1/hipo/game/turntable/cancel"

        builder.addParams(params)
        builder.headers = buildFormHeaders()

        builder.method = HttpMethod.FIELD_MAP_POST
        builder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL
        val request = sharedInstance.load(builder)
        client.add(request)
    }

    fun setTurntableCondition(params: HashMap<String, Any>, callBack: RequestHeaders.ResponseCallback) {
        // Guards like fetchCondition: a second call made before TurntableSetCallback.finish
        // returns without sending anything and without a callback.
        if (conditionSetting) return

        conditionSetting = true
        val method: Ref.ObjectRef<RequestTag> = Ref.ObjectRef()
        method.element = RequestTag.postTurntableCondition
        val builder = RequestBuilder(TurntableSetCallback(callBack, method,this))

        builder.url = "api/v1/hipo/game/turntable/set_condition"

        builder.addParams(params)
        // The response is read as PrepareGameRt. TurntableSetCallback uses hasSuccess, so it
        // forwards data with true.
        builder.modelClass = PrepareGameRt::class.java
        builder.headers = buildFormHeaders()

        builder.method = HttpMethod.FIELD_MAP_POST
        builder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL
        val request = sharedInstance.load(builder)
        client.add(request)
    }

    /**
     * The games on offer; the call screen keeps the first game's id for its turntable button.
     */
    fun getGameList(params: HashMap<String, Any>, callBack: RequestHeaders.ResponseCallback) {
        // No flag guards this call, so each call sends its own request.
        val method: Ref.ObjectRef<RequestTag> = Ref.ObjectRef()
        method.element = RequestTag.getGameList
        val builder = RequestBuilder(PlainResultCallback(callBack, method))

        builder.url = "api/v1/hipo/game/list"
        builder.modelClass = GameRt::class.java

        builder.addParams(params)
        builder.headers = buildFormHeaders()

        builder.method = HttpMethod.DEFAULT_GET
        builder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL
        val request = sharedInstance.load(builder)
        client.add(request)
    }

    /**
     * Tells the server the invitee's wheel is ready for the accepted game (gameRecordId).
     */
    fun postTurntableInitSuccess(params: HashMap<String, Any>, callBack: RequestHeaders.ResponseCallback) {
        // This call has no in-flight flag, so calling it again sends the request again.
        val method: Ref.ObjectRef<RequestTag> = Ref.ObjectRef()
        method.element = RequestTag.postTurntableInitSuccess
        val builder = RequestBuilder(PlainResultCallback(callBack, method))

        builder.url = "api/v1/hipo/game/turntable/init_success"

        builder.addParams(params)
        builder.headers = buildFormHeaders()

        builder.method = HttpMethod.FIELD_MAP_POST
        builder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL
        val request = sharedInstance.load(builder)
        client.add(request)
    }

}
