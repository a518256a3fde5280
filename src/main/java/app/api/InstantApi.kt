/*
 * Wraps a set of HTTP endpoints for instants, friends, gifts, reports, messages and matching into
 * one object reached through getInstance. Each public method stores a RequestTag in a
 * Ref.ObjectRef, configures a RequestBuilder with URL, parse classes, params, form headers, HTTP
 * method and cache strategy, then passes it to sharedInstance.load and adds what load returns to
 * client. The nested RequestCallback subclasses turn the outcome into a single call of
 * ResponseCallback.onCallBack with that tag, a success flag and a payload. Three requests share a
 * busy flag with their callback: the request method raises the flag and the callback's finish
 * lowers it, so a second call made before finish is dropped without any callback.
 */
package app.api

import app.util.GuideEvents

import app.common.config.GlobalState
import app.hipo.game.api.BusyState
import app.hipo.game.api.EmptyRequestState
import app.hipo.game.api.LoadingState
import app.hipo.game.api.PlainResultCallback
import app.hipo.game.api.SignRepository
import app.hipo.game.api.StatusApi
import app.hipo.game.api.TurntableApi
import app.hipo.game.api.UserRepository
import com.example.baselibrary.http.NetWorkCodeException.ResponseThrowable
import kotlin.jvm.internal.Ref
import app.util2.AppUtils
import app.net2.RequestBuilder
import app.net2.RequestBuilder.CacheStrategy
import app.net2.RequestBuilder.HttpMethod
import app.rx.request.RequestCallback
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.PageWrapper2
import net.mirinor.common.bean.adapter.FriendBean
import net.mirinor.common.bean.result.GiftListRt
import net.mirinor.common.bean.result.GiftWallRt
import net.mirinor.common.bean.result.JoinMatchQueueRt
import net.mirinor.common.bean.result.MessageCountRt
import net.mirinor.common.bean.result.PlanetRt
import net.mirinor.common.bean.result.ReportTagRt
import net.mirinor.common.bean.result.UserInfoRt
import net.mirinor.model.repository.db.entity.ShareBlockEntity
import java.util.HashMap

/**
 * Every request method uses buildFormHeaders, client and sharedInstance unqualified, and none of
 * the three is declared in this class. Every endpoint path given below is relative, with no scheme
 * or host.
 */
class InstantApi : RequestHeaders() {

    @JvmField var likeBusy: Boolean = false
    @JvmField var friendBusy: Boolean = false
    @JvmField var matchBusy: Boolean = false
    @JvmField var starBusy: Boolean = false
    @JvmField var isRedeemRecordLoading = false
    @JvmField var likingComment = false
    @JvmField var freeGiftListLoading = false
    @JvmField var storeBusy = false
    @JvmField var buyBusy = false
    @JvmField var redeemBusy = false
    @JvmField var needMoreTimeLoading = false
    @JvmField var finishTalkRequesting = false
    @JvmField var cancelMatchRequesting = false
    private var collectBusy: Boolean = false
    private var messageBusy = false
    private var subscribeBusy: Boolean = false
    private var blackBusy: Boolean = false
    @JvmField var giftBusy: Boolean = false
    private var deleteBusy: Boolean = false
    private var tagBusy: Boolean = false
    private var callFailedBusy: Boolean = false
    private var readBusy: Boolean = false
    private var subscribeOrNotBusy: Boolean = false
    /**
     * These objects are created once per InstantApi, so replacing the singleton also replaces
     * them. friendRequest is a var, so callers may swap it for another instance.
     */
    @JvmField var friendRequest  = SignRepository()
    /**
     * A getter, not a stored value: it reads friendRequest on every access, so assigning a new
     * friendRequest changes what service returns.
     */
    val service: SignRepository get() = friendRequest
    @JvmField var reportRequest  = TurntableApi()
    @JvmField var collectRequest = BusyState()
    @JvmField var messageRequest = EmptyRequestState()
    @JvmField val giftRequest    = StatusApi()

    /**
     * Property initializers and init blocks run in declaration order, so this block runs after
     * giftRequest is set and before matchQueue and likeQueue are created.
     */
    init {
        // constructed without keeping a reference
        EmptyRequestState()
    }

    @JvmField var matchQueue     = UserRepository()
    @JvmField var likeQueue  = LoadingState()

    /**
     * Puts the arguments into the URL path instead of the query: AppUtils.joinValues(params) is
     * appended after the fixed prefix, and params is never passed to addParams. No modelClass is
     * set, so the callback forwards whatever the loader leaves in LocalResult.data. The request is
     * sent with DEFAULT_DELETE.
     */
    fun deleteInstant(params: HashMap<String, Any>, callBack: ResponseCallback) {

        // The tag is wrapped in a Ref.ObjectRef and handed to the callback, so the caller's single
        // ResponseCallback can tell which request answered. Every method below sets its own
        // RequestTag this way before building.
        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.deleteBlock

        val requestBuilder = RequestBuilder(DeleteInstantCallback(callBack, holder))
        requestBuilder.url = "api/v1/hipo/instant/" + AppUtils.joinValues(params)

        // Headers are built fresh on each call, so any value buildFormHeaders reads is taken at
        // the moment the request is built.
        requestBuilder.headers = buildFormHeaders()

        requestBuilder.method = HttpMethod.DEFAULT_DELETE
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        // The builder goes to sharedInstance.load, and what load returns is added to client. The
        // caller hears about the outcome only through DeleteInstantCallback, never directly from
        // this method.
        client.add(sharedInstance.load(requestBuilder))
    }

    /**
     * Unlike most methods, params may be null here, and it is passed straight to addParams. The
     * reply is parsed as a PageWrapper2 of FriendBean, and FriendListCallback forwards it as
     * success only when hasSuccessWithData passes.
     */
    fun getFriendList(params: HashMap<String, Any>?, callBack: ResponseCallback) {

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.getFriendList

        val requestBuilder = RequestBuilder(FriendListCallback(callBack, holder))
        requestBuilder.url = "api/v1/hipo/social/friend/friendsList"

        // modelClass names the outer type and listClass the element type of its list, so together
        // they describe a page of FriendBean.
        requestBuilder.modelClass = PageWrapper2::class.java
        requestBuilder.listClass = FriendBean::class.java

        requestBuilder.addParams(params)

        requestBuilder.headers = buildFormHeaders()

        requestBuilder.method = HttpMethod.DEFAULT_GET
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))
    }

    /**
     * GET of the gift pack, with params sent as query. The reply is parsed into GiftListRt, the
     * same model class postSendGift uses for its reply.
     */
    fun getGiftList(params: HashMap<String, Any>, callBack: ResponseCallback) {

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.getGiftList

        val requestBuilder = RequestBuilder(GiftListCallback(callBack, holder))
        requestBuilder.url = "api/v1/hipo/gift/pack"

        requestBuilder.modelClass = GiftListRt::class.java

        requestBuilder.addParams(params)

        requestBuilder.headers = buildFormHeaders()

        requestBuilder.method = HttpMethod.DEFAULT_GET
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))
    }

    /**
     * Same shape as getGiftList but against the gift wall path, parsed into GiftWallRt.
     * GiftWallCallback forwards data as success only when hasSuccessWithData passes.
     */
    fun getGiftWallList(params: HashMap<String, Any>, callBack: ResponseCallback) {

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.getGiftWallList

        val requestBuilder = RequestBuilder(GiftWallCallback(callBack, holder))
        requestBuilder.url = "api/v1/hipo/gift/wall"

        requestBuilder.modelClass = GiftWallRt::class.java

        requestBuilder.addParams(params)

        requestBuilder.headers = buildFormHeaders()

        requestBuilder.method = HttpMethod.DEFAULT_GET
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))
    }

    /**
     * Fetches another user's info as UserInfoRt. On a reply that fails the check,
     * OthersInfoCallback sends a new LocalResult carrying only code and msg, not the original
     * object.
     */
    fun getOthersInfo(params: HashMap<String, Any>, callBack: ResponseCallback) {

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.getOthersInfo

        val requestBuilder = RequestBuilder(OthersInfoCallback(callBack, holder))
        requestBuilder.url = "api/v1/hipo/star/getUserInfo"

        requestBuilder.modelClass = UserInfoRt::class.java

        requestBuilder.addParams(params)

        requestBuilder.headers = buildFormHeaders()

        requestBuilder.method = HttpMethod.DEFAULT_GET
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))
    }

    /**
     * The unread counts behind the bottom bar's red dots, parsed into MessageCountRt.
     */
    fun getNoticeList(params: HashMap<String, Any>, callBack: ResponseCallback) {

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.getNoticeList

        // Reuses OthersInfoCallback, so failures arrive as a stripped LocalResult holding only
        // code and msg, as for getOthersInfo. Only the RequestTag tells the caller which of the
        // three requests answered.
        val requestBuilder = RequestBuilder(OthersInfoCallback(callBack, holder))
        requestBuilder.url = "api/v1/hipo/message/pull/remindCount"

        requestBuilder.modelClass = MessageCountRt::class.java

        requestBuilder.addParams(params)

        requestBuilder.headers = buildFormHeaders()

        requestBuilder.method = HttpMethod.DEFAULT_GET
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))
    }

    /**
     * The planet tab's online users and the match chances left, parsed into PlanetRt.
     */
    fun getPlanetList(params: HashMap<String, Any>, callBack: ResponseCallback) {

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.getPlanetList

        // Also answered through OthersInfoCallback. The caller must check for the getPlanetList
        // tag to know the payload is a PlanetRt and not a UserInfoRt or MessageCountRt.
        val requestBuilder = RequestBuilder(OthersInfoCallback(callBack, holder))
        requestBuilder.url = "api/v1/hipo/star/planet"

        requestBuilder.modelClass = PlanetRt::class.java

        requestBuilder.addParams(params)

        requestBuilder.headers = buildFormHeaders()

        requestBuilder.method = HttpMethod.DEFAULT_GET
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))
    }

    /**
     * As in deleteInstant, the params are joined into the URL path by AppUtils.joinValues rather
     * than sent as query parameters. This is the only method here that uses
     * CacheStrategy.No_CACHE_LIST; every other request uses NO_CACHE_MODEL.
     */
    fun getReportTagList(params: HashMap<String, Any>, callBack: ResponseCallback) {

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.getReportTagList

        val requestBuilder = RequestBuilder(ReportTagCallback(callBack, holder))
        requestBuilder.url = "api/v1/hipo/reported/" + AppUtils.joinValues(params)

        requestBuilder.modelClass = ReportTagRt::class.java

        requestBuilder.headers = buildFormHeaders()

        requestBuilder.method = HttpMethod.DEFAULT_GET
        requestBuilder.cacheStrategy = CacheStrategy.No_CACHE_LIST

        client.add(sharedInstance.load(requestBuilder))

    }

    /**
     * Same request shape as getFriendList, including the nullable params and the PageWrapper2 of
     * FriendBean, but against the focus list path and answered through SubscribeFriendCallback.
     */
    fun getSubscribeFriendList(params: HashMap<String, Any>?, callBack: ResponseCallback) {

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.getSubscribeFriendList

        val requestBuilder = RequestBuilder(SubscribeFriendCallback(callBack, holder))
        requestBuilder.url = "api/v1/hipo/social/friend/focusList"

        requestBuilder.modelClass = PageWrapper2::class.java
        requestBuilder.listClass = FriendBean::class.java

        requestBuilder.addParams(params)

        requestBuilder.headers = buildFormHeaders()

        requestBuilder.method = HttpMethod.DEFAULT_GET
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))

    }

    /**
     * POSTs params as form fields and expects a bare list: modelClass is List and listClass is
     * ShareBlockEntity, so on success the payload is described as a list of ShareBlockEntity
     * rather than a wrapper.
     */
    fun getUserInstantList(params: HashMap<String, Any>, callBack: ResponseCallback) {

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.getUserInstantList

        val requestBuilder = RequestBuilder(UserInstantListCallback(callBack, holder))
        requestBuilder.url = "api/v1/hipo/user_instant_list"

        requestBuilder.modelClass = List::class.java
        requestBuilder.listClass = ShareBlockEntity::class.java

        requestBuilder.addParams(params)

        requestBuilder.headers = buildFormHeaders()

        // FIELD_MAP_POST is used for this list read as well as for the write actions below.
        requestBuilder.method = HttpMethod.FIELD_MAP_POST
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))
    }

    /**
     * No modelClass is set, and BlackListCallback reports success with a null payload, so callers
     * learn only the outcome and the tag.
     */
    fun postBlackNameIt(params: HashMap<String, Any>, callBack: ResponseCallback) {

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.postBlackNameIt

        val requestBuilder = RequestBuilder(BlackListCallback(callBack, holder))
        requestBuilder.url = "api/v1/hipo/social/friend/black"

        requestBuilder.addParams(params)

        requestBuilder.headers = buildFormHeaders()

        requestBuilder.method = HttpMethod.FIELD_MAP_POST
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))
    }

    /**
     * Success is judged with hasSuccess, so a reply without data still counts as success. On
     * failure, CollectInstantCallback passes a fresh LocalResult holding only code and msg.
     */
    fun postCollectInstant(params: HashMap<String, Any>, callBack: ResponseCallback) {

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.postCollectInstant

        val requestBuilder = RequestBuilder(CollectInstantCallback(callBack, holder))
        requestBuilder.url = "api/v1/hipo/do_enshrine_instant"

        requestBuilder.headers = buildFormHeaders()

        requestBuilder.addParams(params)

        requestBuilder.method = HttpMethod.FIELD_MAP_POST
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))
    }

    /**
     * Only one join can be in flight per instance: matchBusy is raised before anything else and
     * lowered only in JoinMatchCallback.finish. A call made while it is true returns at once and
     * callBack is never invoked, so callers cannot tell a skipped call from a slow one.
     */
    fun postJoinMatchQueue(params: HashMap<String, Any>, callBack: ResponseCallback) {

        if (matchBusy) return
        matchBusy = true

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.postJoinMatchQueue

        // this is passed in so the callback can clear matchBusy on this same instance rather than
        // on a new singleton.
        val requestBuilder = RequestBuilder(JoinMatchCallback(callBack, holder, this))
        requestBuilder.url = "api/v1/hipo/star/match"

        requestBuilder.modelClass = JoinMatchQueueRt::class.java

        requestBuilder.addParams(params)
        requestBuilder.headers = buildFormHeaders()

        requestBuilder.method = HttpMethod.FIELD_MAP_POST
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))

    }

    /**
     * Guarded by likeBusy as postJoinMatchQueue is guarded by matchBusy, but here the flag is
     * raised after the request is handed to client, not before building.
     * LikeInstantCallback.finish lowers it, and a call made while it is true returns without
     * calling callBack.
     */
    fun postLikeInstant(params: HashMap<String, Any>, callBack: ResponseCallback) {

        if (likeBusy) return

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.postLikeInstant

        val requestBuilder = RequestBuilder(LikeInstantCallback(callBack, holder, this))
        requestBuilder.url = "api/v1/hipo/do_like_instant"

        requestBuilder.headers = buildFormHeaders()

        requestBuilder.addParams(params)

        requestBuilder.method = HttpMethod.FIELD_MAP_POST
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))
        likeBusy = true
    }

    /**
     * A POST with no modelClass, yet MessageCallFailedCallback requires hasSuccessWithData. A
     * reply that passes hasSuccess but not hasSuccessWithData therefore reaches the caller as a
     * failure carrying the whole LocalResult.
     */
    fun postMessageCallFailed(params: HashMap<String, Any>, callBack: ResponseCallback) {

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.postMessageCallFailed

        val requestBuilder = RequestBuilder(MessageCallFailedCallback(callBack, holder ))
        requestBuilder.url = "api/v1/hipo/message/call_failed"

        requestBuilder.addParams(params)

        requestBuilder.headers = buildFormHeaders()

        requestBuilder.method = HttpMethod.FIELD_MAP_POST
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))
    }

    /**
     * Posts params to the read path. MessageReadCallback uses hasSuccess, so any successful reply
     * counts, and data is forwarded even when it is null.
     */
    fun postMessageIsRead(params: HashMap<String, Any>, callBack: ResponseCallback) {

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.postMessageIsRead

        val requestBuilder = RequestBuilder(MessageReadCallback(callBack, holder))
        requestBuilder.url = "api/v1/hipo/message/read"

        requestBuilder.addParams(params)

        requestBuilder.headers = buildFormHeaders()

        requestBuilder.method = HttpMethod.FIELD_MAP_POST
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))
    }

    /**
     * Unlike the other writes, this one is answered by ReportCallback, which hands the server's
     * msg, not data, to the caller on success.
     */
    fun postReport(params: HashMap<String, Any>, callBack: ResponseCallback) {

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.postReport

        val requestBuilder = RequestBuilder(ReportCallback(callBack, holder))
        requestBuilder.url = "api/v1/hipo/reported"

        requestBuilder.headers = buildFormHeaders()

        requestBuilder.addParams(params)

        requestBuilder.method = HttpMethod.FIELD_MAP_POST
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))
    }

    /**
     * giftBusy is raised before building and lowered in SendGiftCallback.finish, so a second send
     * made while it is true is dropped without calling callBack. The reply is parsed into
     * GiftListRt and forwarded as success only when hasSuccessWithData passes.
     */
    fun postSendGift(params: HashMap<String, Any>, callBack: ResponseCallback) {

        if (giftBusy) return
        giftBusy = true

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.postSendGift

        val requestBuilder = RequestBuilder(SendGiftCallback(callBack, holder, this))
        requestBuilder.url = "api/v1/hipo/gift/user/give"

        requestBuilder.modelClass = GiftListRt::class.java

        requestBuilder.addParams(params)
        requestBuilder.headers = buildFormHeaders()

        requestBuilder.method = HttpMethod.FIELD_MAP_POST
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))
    }

    /**
     * Forwards params unchanged to the focus path without inspecting them, so the caller's params
     * alone decide what the server does.
     */
    fun postSubscribeOrNot(params: HashMap<String, Any>, callBack: ResponseCallback) {

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.postSubscribeOrNot

        val requestBuilder = RequestBuilder(SubscribeCallback(callBack, holder))
        requestBuilder.url = "api/v1/hipo/social/friend/focus"

        requestBuilder.addParams(params)

        requestBuilder.headers = buildFormHeaders()

        requestBuilder.method = HttpMethod.FIELD_MAP_POST
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))

    }


    /**
     * Each callback below follows one pattern. onFailure turns the ResponseThrowable into a
     * LocalResult through GuideEvents.toLocalResult with the same fixed arguments, copies the
     * throwable's code into it with setErrorCode, and reports false. onSuccess casts data to
     * LocalResult and reports either true with a payload or false with a result. Here success is
     * judged by hasSuccess and the payload is data.
     */
    internal class DeleteInstantCallback(private val callback: ResponseCallback, private val requestHolder: Ref.ObjectRef<RequestTag>) : RequestCallback() {
        /**
         * Left empty because this request has no busy flag to clear.
         */
        override fun finish() {
        }

        override fun onFailure(throwable: ResponseThrowable) {
            // The second and third arguments are fixed string literals shared by every callback in
            // this class; only the throwable varies.
            val localResult = GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
            GuideEvents.setErrorCode(localResult, throwable.code, throwable)
            callback.onCallBack(requestHolder.element, false, localResult)
        }

        override fun onSuccess(data: Any?) {

            // The cast assumes the loader always delivers a LocalResult. A null or any other type
            // throws here before the caller is told anything.
            val localResult = data as LocalResult<*>

            if (localResult.hasSuccess())
                callback.onCallBack(requestHolder.element, true, localResult.data)
            else callback.onCallBack(requestHolder.element, false, localResult)
        }
    }

    /**
     * Uses hasSuccessWithData, so a successful page that fails that check is sent to the caller as
     * false together with the full LocalResult, which still holds the server's code and msg.
     */
    internal class FriendListCallback(private val callback: ResponseCallback, private val requestHolder: Ref.ObjectRef<RequestTag>) : RequestCallback() {
        override fun finish() {
        }

        override fun onFailure(throwable: ResponseThrowable) {
            val localResult = GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
            GuideEvents.setErrorCode(localResult, throwable.code, throwable)
            callback.onCallBack(requestHolder.element, false, localResult)
        }

        override fun onSuccess(data: Any?) {

            val localResult = data as LocalResult<*>

            if (localResult.hasSuccessWithData())
                callback.onCallBack(requestHolder.element, true, localResult.data)
            else callback.onCallBack(requestHolder.element, false, localResult)

        }
    }

    /**
     * Same flow as FriendListCallback, but it forwards the parsed GiftListRt as data.
     */
    internal class GiftListCallback(private val callback: ResponseCallback, private val requestHolder: Ref.ObjectRef<RequestTag>) : RequestCallback() {
        override fun finish() {
        }

        override fun onFailure(throwable: ResponseThrowable) {
            val localResult = GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
            GuideEvents.setErrorCode(localResult, throwable.code, throwable)
            callback.onCallBack(requestHolder.element, false, localResult)
        }

        override fun onSuccess(data: Any?) {
            val localResult = data as LocalResult<*>

            if (localResult.hasSuccessWithData())
                callback.onCallBack(requestHolder.element, true, localResult.data)
            else callback.onCallBack(requestHolder.element, false, localResult)
        }
    }

    internal class GiftWallCallback(private val callback: ResponseCallback, private val requestHolder: Ref.ObjectRef<RequestTag>) : RequestCallback() {
        override fun finish() {
        }

        override fun onFailure(throwable: ResponseThrowable) {
            val localResult = GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
            GuideEvents.setErrorCode(localResult, throwable.code, throwable)
            callback.onCallBack(requestHolder.element, false, localResult)
        }

        override fun onSuccess(data: Any?) {
            val localResult = data as LocalResult<*>

            if (localResult.hasSuccessWithData())
                callback.onCallBack(requestHolder.element, true, localResult.data)
            else callback.onCallBack(requestHolder.element, false, localResult)
        }
    }

    /**
     * Shared by getOthersInfo, getNoticeList and getPlanetList. On a reply that fails the check,
     * it does not forward the original result: it builds a new LocalResult and copies only code
     * and msg, so data and any other fields are left at LocalResult's defaults.
     */
    internal class OthersInfoCallback(private val callback: ResponseCallback, private val requestHolder: Ref.ObjectRef<RequestTag>) : RequestCallback() {
        override fun finish() {
        }

        override fun onFailure(throwable: ResponseThrowable) {
            val localResult = GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
            GuideEvents.setErrorCode(localResult, throwable.code, throwable)
            callback.onCallBack(requestHolder.element, false, localResult)
        }

        override fun onSuccess(data: Any?) {
            val localResult = data as LocalResult<*>

            if (localResult.hasSuccessWithData())
                callback.onCallBack(requestHolder.element, true, localResult.data)
            else {

                val info = LocalResult<Any>()
                info.code = localResult.code
                info.msg = localResult.msg
                callback.onCallBack(requestHolder.element, false, info)
            }
        }
    }

    /**
     * Same flow as FriendListCallback. On success the payload is the parsed ReportTagRt.
     */
    internal class ReportTagCallback(private val callback: ResponseCallback, private val requestHolder: Ref.ObjectRef<RequestTag>) : RequestCallback() {
        override fun finish() {
        }

        override fun onFailure(throwable: ResponseThrowable) {
            val localResult = GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
            GuideEvents.setErrorCode(localResult, throwable.code, throwable)
            callback.onCallBack(requestHolder.element, false, localResult)

        }

        override fun onSuccess(data: Any?) {
            val localResult = data as LocalResult<*>

            if (localResult.hasSuccessWithData())
                callback.onCallBack(requestHolder.element, true, localResult.data)
            else callback.onCallBack(requestHolder.element, false, localResult)
        }
    }

    /**
     * Same flow as FriendListCallback. On success the payload is the focus list page.
     */
    internal class SubscribeFriendCallback(private val callback: ResponseCallback, private val requestHolder: Ref.ObjectRef<RequestTag>) : RequestCallback() {
        override fun finish() {
        }

        override fun onFailure(throwable: ResponseThrowable) {
            val localResult = GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
            GuideEvents.setErrorCode(localResult, throwable.code, throwable)
            callback.onCallBack(requestHolder.element, false, localResult)
        }

        override fun onSuccess(data: Any?) {
            val localResult = data as LocalResult<*>

            if (localResult.hasSuccessWithData())
                callback.onCallBack(requestHolder.element, true, localResult.data)
            else callback.onCallBack(requestHolder.element, false, localResult)
        }
    }

    /**
     * Forwards localResult.data unchanged on success, and the whole LocalResult otherwise.
     */
    internal class UserInstantListCallback(private val callback: ResponseCallback, private val requestHolder: Ref.ObjectRef<RequestTag>) : RequestCallback() {
        override fun finish() {
        }

        override fun onFailure(throwable: ResponseThrowable) {
            val localResult = GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
            GuideEvents.setErrorCode(localResult, throwable.code, throwable)
            callback.onCallBack(requestHolder.element, false, localResult)
        }

        override fun onSuccess(data: Any?) {
            val localResult = data as LocalResult<*>

            if (localResult.hasSuccessWithData()) {
                // A cast to a generic List checks only that the value is a List or null; the
                // element type is not checked, so only a non-List payload would throw at this
                // line.
                val list = localResult?.data as List<ShareBlockEntity>?
                "size:${list?.size}"
                callback.onCallBack(requestHolder.element, true, localResult.data)
            } else callback.onCallBack(requestHolder.element, false, localResult)
        }
    }

    /**
     * Success here is judged by hasSuccess alone, since the request sets no modelClass.
     */
    internal class BlackListCallback(private val callback: ResponseCallback, private val requestHolder: Ref.ObjectRef<RequestTag>) : RequestCallback() {
        override fun finish() {
        }

        override fun onFailure(throwable: ResponseThrowable) {
            val localResult = GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
            GuideEvents.setErrorCode(localResult, throwable.code, throwable)
            callback.onCallBack(requestHolder.element, false, localResult)
        }

        override fun onSuccess(data: Any?) {
            val localResult = data as LocalResult<*>

            if (localResult.hasSuccess())
                // The payload is null, so callers must not read data from a successful block
                // reply.
                callback.onCallBack(requestHolder.element, true, null)
            else callback.onCallBack(requestHolder.element, false, localResult)
        }
    }

    /**
     * Declaring finish after onFailure has no effect on when the base class calls them.
     */
    internal class CollectInstantCallback(private val callback: ResponseCallback, private val requestHolder: Ref.ObjectRef<RequestTag>) : RequestCallback() {
        override fun onFailure(throwable: ResponseThrowable) {
            val localResult = GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
            GuideEvents.setErrorCode(localResult, throwable.code, throwable)
            callback.onCallBack(requestHolder.element, false, localResult)
        }

        override fun finish() {
        }

        override fun onSuccess(data: Any?) {
            val localResult = data as LocalResult<*>

            if (localResult.hasSuccess())
                callback.onCallBack(requestHolder.element, true, localResult.data)
            else {
                // Copies only code and msg into a fresh result, as OthersInfoCallback does.
                val info = LocalResult<Any>()
                info.code = localResult.code
                info.msg = localResult.msg
                callback.onCallBack(requestHolder.element, false, info)
            }
        }
    }

    /**
     * Holds the InstantApi so finish can lower matchBusy. If finish is never called for a request,
     * every later postJoinMatchQueue on that instance returns without sending.
     */
    internal class JoinMatchCallback(private val callback: ResponseCallback, private val requestHolder: Ref.ObjectRef<RequestTag>, private val instantApi: InstantApi) : RequestCallback() {
        override fun finish() {
            // Clearing the flag in finish rather than in onSuccess or onFailure gives a single
            // reset path for both outcomes, as long as RequestCallback calls finish.
            instantApi.matchBusy = false
        }

        override fun onFailure(throwable: ResponseThrowable) {
            val localResult = GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
            GuideEvents.setErrorCode(localResult, throwable.code, throwable)
            callback.onCallBack(requestHolder.element, false, localResult)
        }

        override fun onSuccess(data: Any?) {
            val localResult = data as LocalResult<*>

            if (localResult.hasSuccess())
                callback.onCallBack(requestHolder.element, true, localResult.data)
            else callback.onCallBack(requestHolder.element, false, localResult)
        }
    }

    /**
     * Clears likeBusy in finish, as JoinMatchCallback clears matchBusy. On a successful like it
     * also sets GlobalState.bannerDismissed, and it strips failed replies down to code and msg.
     */
    internal class LikeInstantCallback(private val callback: ResponseCallback, private val requestHolder: Ref.ObjectRef<RequestTag>, private val instantApi: InstantApi) : RequestCallback() {
        override fun finish() {
            instantApi.likeBusy = false
        }

        override fun onFailure(throwable: ResponseThrowable) {
            val localResult = GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
            GuideEvents.setErrorCode(localResult, throwable.code, throwable)
            callback.onCallBack(requestHolder.element, false, localResult)
        }

        override fun onSuccess(data: Any?) {
            val localResult = data as LocalResult<*>

            if (localResult.hasSuccess()) {
                callback.onCallBack(requestHolder.element, true, localResult.data)
                // Set after onCallBack, so code that runs inside the caller's callback still sees
                // the previous value of bannerDismissed.
                GlobalState.bannerDismissed = true
            } else {
                val info = LocalResult<Any>()
                info.code = localResult.code
                info.msg = localResult.msg
                callback.onCallBack(requestHolder.element, false, info)
            }
        }
    }

    internal class MessageCallFailedCallback(private val callback: ResponseCallback, private val requestHolder: Ref.ObjectRef<RequestTag>) : RequestCallback() {
        override fun finish() {
        }

        override fun onFailure(throwable: ResponseThrowable) {
            val localResult = GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
            GuideEvents.setErrorCode(localResult, throwable.code, throwable)
            callback.onCallBack(requestHolder.element, false, localResult)
        }

        override fun onSuccess(data: Any?) {
            val localResult = data as LocalResult<*>

            if (localResult.hasSuccessWithData())
                callback.onCallBack(requestHolder.element, true, localResult.data)
            else callback.onCallBack(requestHolder.element, false, localResult)
        }
    }

    /**
     * Judged by hasSuccess, unlike MessageCallFailedCallback, which needs hasSuccessWithData.
     */
    internal class MessageReadCallback(private val callback: ResponseCallback, private val requestHolder: Ref.ObjectRef<RequestTag>) : RequestCallback() {
        override fun finish() {
        }

        override fun onFailure(throwable: ResponseThrowable) {
            val localResult = GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
            GuideEvents.setErrorCode(localResult, throwable.code, throwable)
            callback.onCallBack(requestHolder.element, false, localResult)
        }

        override fun onSuccess(data: Any?) {
            val localResult = data as LocalResult<*>

            if (localResult.hasSuccess())
                callback.onCallBack(requestHolder.element, true, localResult.data)
            else callback.onCallBack(requestHolder.element, false, localResult)
        }
    }

    /**
     * Success is judged by hasSuccess, since postReport sets no modelClass.
     */
    internal class ReportCallback(private val callback: ResponseCallback, private val requestHolder: Ref.ObjectRef<RequestTag>) : RequestCallback() {
        override fun finish() {
        }

        override fun onFailure(throwable: ResponseThrowable) {
            val localResult = GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
            GuideEvents.setErrorCode(localResult, throwable.code, throwable)
            callback.onCallBack(requestHolder.element, false, localResult)

        }

        override fun onSuccess(data: Any?) {
            val localResult = data as LocalResult<*>

            if (localResult.hasSuccess())
                // msg is passed where the other callbacks pass data, so the caller gets the
                // server's message text on success.
                callback.onCallBack(requestHolder.element, true, localResult.msg)
            else callback.onCallBack(requestHolder.element, false, localResult)
        }
    }

    /**
     * Holds the InstantApi so that finish can clear giftBusy on the same instance that set it.
     */
    internal class SendGiftCallback(private val callback: ResponseCallback, private val requestHolder: Ref.ObjectRef<RequestTag>, private val instantApi: InstantApi) : RequestCallback() {
        override fun finish() {
            // Lowering giftBusy here lets the next postSendGift through. Until it runs, every send
            // on this instance is dropped.
            instantApi.giftBusy = false
        }

        override fun onFailure(throwable: ResponseThrowable) {
            val localResult = GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
            GuideEvents.setErrorCode(localResult, throwable.code, throwable)
            callback.onCallBack(requestHolder.element, false, localResult)

        }

        override fun onSuccess(data: Any?) {
            val localResult = data as LocalResult<*>

            if (localResult.hasSuccessWithData())
                callback.onCallBack(requestHolder.element, true, localResult.data)
            else callback.onCallBack(requestHolder.element, false, localResult)
        }
    }

    /**
     * Same flow as MessageReadCallback, answering postSubscribeOrNot.
     */
    internal class SubscribeCallback(private val callback: ResponseCallback, private val requestHolder: Ref.ObjectRef<RequestTag>) : RequestCallback() {
        override fun finish() {
        }

        override fun onFailure(throwable: ResponseThrowable) {
            val localResult = GuideEvents.toLocalResult<Any?>(throwable, "e", "成功了？", throwable)
            GuideEvents.setErrorCode(localResult, throwable.code, throwable)
            callback.onCallBack(requestHolder.element, false, localResult)
        }

        override fun onSuccess(data: Any?) {
            val localResult = data as LocalResult<*>

            if (localResult.hasSuccess())
                callback.onCallBack(requestHolder.element, true, localResult.data)
            else callback.onCallBack(requestHolder.element, false, localResult)
        }
    }

    /**
     * Reports that this user has joined the matched call's voice channel (channelName, userId of
     * the matched user).
     */
    fun postJoinedMatch(params: HashMap<String, Any>, callBack: ResponseCallback) {

        val holder = Ref.ObjectRef<RequestTag>()
        holder.element = RequestTag.postJoinedMatch

        // PlainResultCallback comes from another package and receives the tag holder the same way
        // as the nested callbacks. No modelClass is set, so the reply is not parsed into a model
        // class here.
        val requestBuilder = RequestBuilder(PlainResultCallback(callBack, holder))
        requestBuilder.url = "api/v1/hipo/star/joined_match"

        requestBuilder.addParams(params)
        requestBuilder.headers = buildFormHeaders()

        requestBuilder.method = HttpMethod.FIELD_MAP_POST
        requestBuilder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL

        client.add(sharedInstance.load(requestBuilder))
    }

    /**
     * Lazy singleton: the first getInstance call builds an InstantApi and later calls return the
     * same one. Because instance is a public mutable field, setting it to null makes the next call
     * build a fresh object with every busy flag false and new helper objects.
     */
    companion object {
        @JvmField
        var instance: InstantApi? = null
        fun getInstance(): InstantApi {
            if (instance == null) {
                instance = InstantApi()
            }
            return instance as InstantApi
        }
    }
}
