/*
 * A view model for the call screen that sends call-related requests through the shared InstantApi
 * and handles every reply in the single onCallBack switch, keyed by RequestTag. These requests
 * cover the free gift list, the time extension, the heartbeat, the follow status, the report tags
 * and the turntable conditions. The click listeners built in init start the report-tag and
 * turntable-condition requests. Replies leave as changes to the bound data, posts to the
 * reportTags LiveData, toasts, or EventBus events that open dialogs or carry gift lists. A
 * postJoinedMatch reply starts a one-second tick timer, which stopTimer and clearResources cancel.
 */
package app.call.game

import android.text.TextUtils
import android.view.View
import app.location.AudioChannelManager
import app.analytics2.AnalyticsHolder
import app.api.RequestHeaders
import app.api.FlagResetSimpleCallback
import app.api.FlaggedResultCallbackA
import app.api.InstantApi
import app.api.RequestTag
import app.hipo.game.api.PlainResultCallback
import app.util2.AppUtils
import app.core.BaseActivity
import app.mvvm.BaseViewModel
import app.net2.RequestBuilder
import app.media2.ToastUtils
import com.umeng.analytics.MobclickAgent
import java.util.Collections
import java.util.Comparator
import java.util.Timer
import kotlin.jvm.internal.Ref
import java.util.TimerTask
import net.mirinor.common.bean.LocalResult
import net.mirinor.R
import net.mirinor.common.bean.adapter.TurntableConditionBean
import net.mirinor.common.bean.event.GiftListEvent
import net.mirinor.common.bean.event.ShowDialogEvent
import net.mirinor.common.bean.result.GameConditionRt
import net.mirinor.common.bean.result.GameRt
import net.mirinor.common.bean.result.GiftItemRt
import net.mirinor.common.bean.result.GiftListRt
import net.mirinor.common.bean.result.RandomGiftRt
import net.mirinor.common.bean.result.ReportTagRt

class TurntablePresenter : BaseViewModel<CountdownViewModel>(), RequestHeaders.ResponseCallback {
    /**
     * Starts at 0 and is set from the first entry of a successful game list reply; the turntable
     * click sends it as the gameId parameter.
     */
    var gameId: Long = 0
    var lastUpdateTime: Long = 0L
    var gameOptions: List<TurntableConditionBean>? = null

    /**
     * While blank, loadGiftList sends nothing; it is also sent with the heartbeat and handed to
     * AudioChannelManager after a postJoinedMatch reply.
     */
    var channelName = ""

    var page = 1
    var tickTask: TimerTask? = null
    var tickTimer: Timer? = null

    var delayTimer: Timer? = null
    var delayTask: TimerTask? = null
    var userId: Long = 0

    var pageIndex: Int = 0

    var intervalMs: Long = 10000

    var retryCount: Int = 0

    var giftList: MutableList<GiftItemRt>? = null
    var turntableClickListener: View.OnClickListener? = null
    var followClickListener: View.OnClickListener? = null

    var applyState: Int = 0

    var timeoutCount = 0

    var sending: Boolean = false

    @JvmField var sendCount: Int = 0

    // 对方确认心跳时的通话秒数
    var heartBeatCount = 0

    // 礼物连击数, and the delay before the first combo tick (10 s after the gift dialog opens)
    var countdownTimerIndex = 0
    var pageIndexMillis: Long = 0

    // 剩余不足60秒的延长提示只发一次
    var isCountdownStarted = false

    var gameRecordId: Long = 0

    /**
     * gameImages and gameIds are filled together from the turntable-condition reply, so the same
     * index refers to the same option.
     */
    var gameImages = ArrayList<String>()
    var gameIds = ArrayList<Int>()
    /**
     * Written with postValue, so it can be updated from the thread that delivers the network
     * callback.
     */
    val reportTags = androidx.lifecycle.MutableLiveData<List<ReportTagRt>>()

    /**
     * The listeners are built once, so views can share the same instances, and both route their
     * replies back to this object's onCallBack.
     */
    init {
        turntableClickListener = createTurntableClickListener()
        followClickListener = createReportClickListener()
    }

    /**
     * The ?. calls make this do nothing for timers that were never created; both the Timer and its
     * task are cancelled.
     */
    override fun clearResources() {
        tickTimer?.cancel()
        tickTask?.cancel()

        delayTask?.cancel()
        delayTimer?.cancel()
    }

    /**
     * On click, asks for report tags with type 1; the list comes back through onCallBack under
     * getReportTagList.
     */
    private fun createReportClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                v?.let {
                    val mContext = it.context
                    if (mContext != null) {
                        // The view's context must be an BaseActivity; this cast throws otherwise.
                        val activity = mContext as BaseActivity
                        val mParams = HashMap<String, Any>()
                        mParams["type"] = 1
                        InstantApi.getInstance().getReportTagList(mParams, this@TurntablePresenter)
                    }
                }

            }

        }
    }

    /**
     * On click, asks for the turntable conditions of the current gameId, which is 0 until a game
     * list reply sets it, and logs a Umeng click event.
     */
    private fun createTurntableClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                v?.let {
                    val mContext = it.context
                    if (mContext != null) {
                        val mParams = HashMap<String, Any>()
                        mParams["gameId"] = gameId

                        InstantApi.getInstance().reportRequest.fetchCondition(mParams, this@TurntablePresenter)

                        //这是是表明轮专盘被打开的时间和数量
                        AnalyticsHolder.getInstance()
                        MobclickAgent.onEvent(mContext, "Turntable_click")

                    }
                }

            }
        }
    }

    /**
     * Fetches the free gift list for the current channel with a GET that bypasses the cache; the
     * reply arrives as getFreeGiftList.
     */
    fun loadGiftList() {
        if (AppUtils.isBlankString(channelName)) {
            return
        }

        val params = HashMap<String, Any?>()
        params["channelName"] = channelName
        val api = InstantApi.getInstance()
        // skips the request while an earlier one is still pending
        if (!api.freeGiftListLoading) {
            // The flag is set before the request is queued, so a second call made before this one
            // finishes sends nothing.
            api.freeGiftListLoading = true
            val tag = Ref.ObjectRef<RequestTag>()
            tag.element = RequestTag.getFreeGiftList
            val builder = RequestBuilder(FlagResetSimpleCallback(this, tag, api))
            builder.url = "api/v1/sample/gift/system/give"
            builder.modelClass = GiftListRt::class.java
            builder.addParams(params)
            builder.headers = api.buildFormHeaders()
            builder.method = RequestBuilder.HttpMethod.DEFAULT_GET
            builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
            api.client.add(api.sharedInstance.load(builder))
        }
    }

    /**
     * Orders options by ascending id, so ids 5, 2, 9 become 2, 5, 9; both arguments are cast to
     * TurntableConditionBean, so it fails on lists of any other type.
     */
    class IdComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val g1 = o1 as TurntableConditionBean
            val g2 = o2 as TurntableConditionBean
            return g1.id.compareTo(g2.id)
        }
    }

    /**
     * Nothing is posted when giftList is null or empty; otherwise a new Timer posts the event once
     * after 300 ms, on that timer's thread.
     */
    fun postGiftListEvent() {
        if (giftList?.isNotEmpty() == true) {
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // send the dataList
                    val e = GiftListEvent()
                    e.dataList = giftList
                    org.greenrobot.eventbus.EventBus.getDefault().post(e)
                    // Cancelling from inside run ends this one-shot timer's thread after its
                    // single post.
                    timer.cancel()
                }
            }, 300)
        }

    }

    /**
     * Asks for or refuses more call time; both values are sent as strings in a form POST, and the
     * reply is handled under postNeedMoreTime.
     */
    fun applyDelayedTime() {
        val params = HashMap<String, Any>()
        params["userId"] = userId.toString()
        // The extend dialog sets applyState: 1 asks for more time, 0 refuses.
        params["apply"] = applyState.toString()

        val api = InstantApi.getInstance()
        // skips the request while an earlier one is still pending
        if (!api.needMoreTimeLoading) {
            api.needMoreTimeLoading = true
            val tag = Ref.ObjectRef<RequestTag>()
            tag.element = RequestTag.postNeedMoreTime
            val builder = RequestBuilder(FlaggedResultCallbackA(this, tag, api))
            builder.url = "api/v1/sample/star/delayed/apply"
            builder.addParams(params)
            builder.headers = api.buildFormHeaders()
            builder.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
            builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
            api.client.add(api.sharedInstance.load(builder))
        }
    }

    //停止计时
    fun stopTimer() {
        // Only the tick timer is cancelled here; the delay timer is cancelled in clearResources.
        tickTimer?.cancel()
        tickTask?.cancel()
    }

    /**
     * Tells the server the call on channelName is still going; the server answers with a
     * message_heart_beat push, which CallFragment turns into heartBeatCount.
     */
    fun sendHeartBeat() {
        // Unlike loadGiftList, this has no pending-request flag, so every call sends a request.
        val params = HashMap<String, Any>()
        params["channelName"] = channelName
        params["userId"] = userId

        val api = InstantApi.getInstance()
        val tag = Ref.ObjectRef<RequestTag>()
        tag.element = RequestTag.postHeartBeat
        val builder = RequestBuilder(PlainResultCallback(this, tag))
        builder.url = "api/v1/hipo/star/heart_beat"
        builder.addParams(params)
        builder.headers = api.buildFormHeaders()
        builder.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
        builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        api.client.add(api.sharedInstance.load(builder))
    }

    /**
     * Queries the follow status of userId with type 0; a successful reply shows a toast and hides
     * the bound view data.
     */
    fun queryStatus() {
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["type"] = 0

        InstantApi.getInstance().postSubscribeOrNot(params, this)
    }


    /**
     * Each RequestTag expects its own response type, and each branch casts to it, so a reply of
     * another type throws ClassCastException; tags not listed are ignored.
     */
    override fun onCallBack(
        tag: RequestTag,
        success: Boolean,
        response: Any?
    ) {
        when (tag) {
            RequestTag.postSubscribeOrNot -> {
                if (success) {
                    ToastUtils.getInstance().showToast("You have follow it")
                    data?.visible = false
                }
            }

            RequestTag.getGameList -> {
                if (success) {
                    data?.let {
                        it.gameVisibility = View.VISIBLE
                        it.notifyPropertyChanged(69)
                    }

                    // When the game list is empty, gameId keeps its earlier value.
                    val gameRt = response as GameRt
                    if (gameRt.gameList?.isNotEmpty() == true) {
                        gameId = gameRt.gameList!![0].id
                    }
                } else {
                    data?.let {
                        it.gameVisibility = View.GONE
                        it.notifyPropertyChanged(69)
                    }
                }
            }

            RequestTag.getFreeGiftList -> {
                if (success) {
                    // Replaces the whole gift list, then hands it to subscribers after the delay
                    // in postGiftListEvent.
                    giftList = (response as GiftListRt).giftList as MutableList<GiftItemRt>?
                    postGiftListEvent()
                } else {
                    ToastUtils.getInstance().showToast("send fail")
                }
            }

            RequestTag.getFreeGiftList -> {
                if (success) {
                    giftList = (response as GiftListRt).giftList as MutableList<GiftItemRt>?
                    postGiftListEvent()
                }
            }

            RequestTag.getReportTagList -> {
                if (success) {
                    // The !! throws if a successful reply carries a null response; an empty list
                    // is not posted.
                    val reportTags = response!! as MutableList<ReportTagRt>?
                    if (reportTags?.isNotEmpty() == true) {
                        reportTags.let {
                            this.reportTags.postValue(it)
                        }
                    }
                }

            }

            RequestTag.postReport -> {
            }

            RequestTag.postNeedMoreTime -> {
                if (success) {
                    // A successful reply carries the server's message; when it is empty, the
                    // generic API error string is shown in its place.
                    val s = response as String
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.getInstance().showToast(R.string.api_error)
                    } else {
                        ToastUtils.getInstance().showToast(s)
                    }
                }
            }

            // This runs whether or not the request succeeded.
            RequestTag.postJoinedMatch -> {
                if (AudioChannelManager.instance == null) {
                    AudioChannelManager.instance = AudioChannelManager()
                }
                AudioChannelManager.instance!!.setChannelName(channelName)
                // Stopping first means that a repeated join replaces the running timer instead of
                // starting a second one; the new task runs at once and then every 1000 ms.
                stopTimer()
                tickTimer = Timer()
                tickTask = NoOpTimerTask()
                tickTimer!!.schedule(tickTask, 0, 1000)
            }

            RequestTag.getTurntableCondition -> {
                if (success) {
                    val gameRt = response as GameConditionRt

                    // The dialog event below is posted whenever gameOptions is non-empty; if
                    // defaultOption is empty, the lists are not cleared and keep their earlier
                    // contents.
                    if (!gameRt.gameOptions.isNullOrEmpty()) {
                        if (!gameRt.defaultOption.isNullOrEmpty()) {
                            gameImages.clear()
                            gameIds.clear()

                            if (gameRt.gameOptions?.isNotEmpty() == true) {
                                if (gameRt.gameOptions!!.size > 1) {
                                    // 按照升序排列
                                    Collections.sort(gameRt.gameOptions!!, IdComparator())
                                }

                                val transName = "将要传过去的顺序" + gameRt.gameOptions

                                // Options are added in ascending id order, not in defaultOption
                                // order. For example, ids 3, 1, 2 sorted to 1, 2, 3, with
                                // defaultOption [3, 1], give gameIds [1, 3]. A repeated answer id
                                // adds its option twice, and the !! throws if a matched option has
                                // no image.
                                if (gameRt.gameOptions!!.size > 0) {
                                    (0 until gameRt.gameOptions!!.size).forEach { index ->
                                        gameRt.defaultOption!!.forEach { answerIndex ->
                                            if (gameRt.gameOptions!![index].id == answerIndex) {
                                                gameImages.add(gameRt.gameOptions!![index].gameImg!!)
                                                gameIds.add(gameRt.gameOptions!![index].id)
                                            }
                                        }

                                    }
                                }
                            }

                            val tra = "将要传过去的图片" + gameImages

                            val selectTra = "将要传过去的选项" + gameIds
                        }

                        org.greenrobot.eventbus.EventBus.getDefault().post(ShowDialogEvent(ShowDialogEvent.TAG.TURNTABLE_DIALOG))
                    }
                } else {
                    // A failed reply is expected to be a LocalResult, and its msg is shown as a
                    // toast.
                    val error = response as LocalResult<*>
                    ToastUtils.getInstance().showToast(error.msg)
                }
            }

            // On success, the invited-game view is opened through an EventBus dialog event.
            RequestTag.postTurntableInitSuccess -> {
                if (success) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ShowDialogEvent(ShowDialogEvent.TAG.INVITED_GAME_VIEW))
                } else {
                    val error = response as LocalResult<*>
                    ToastUtils.getInstance().showToast(error.msg)
                }
            }

            RequestTag.getRandomGift -> {
                if (success) {
                    val randomGiftRt = response as RandomGiftRt

                    val eventBus = org.greenrobot.eventbus.EventBus.getDefault()
                    // The RandomGiftRt reply itself is posted as the event, so subscribers listen
                    // for that type.
                    eventBus.post(randomGiftRt)
                }
            }
            else -> {}
        }
    }
}
