/*
 * Runs one voice-match session: it probes network quality, joins the match queue, waits for a
 * pushed match result, then swaps the tip screen for the call screen and tears the audio channel
 * down when the call ends. Control mostly passes through EventBus: server pushes, hang-ups,
 * time-outs, back presses and dialog requests each arrive as events handled by the subscriber
 * methods below, and each sticky event is removed once handled. Network replies come back through
 * onCallBack, keyed by RequestTag. Shared state is kept in static flags on RtmInvitationManager
 * and AudioChannelManager and in lazily created singletons, which each method creates on first
 * use.
 */
package net.mirinor.ui.match

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import app.location.AudioChannelManager
import app.location.RtmInvitationManager
import app.location.SoundManager
import app.analytics2.AnalyticsHolder
import app.analytics.AppsFlyerHolder
import app.analytics.EventLoggerHolder
import app.analytics.FirebaseHolder
import app.ui.dialog.CommonDialogBuilder
import app.ui.dialog.ConfirmDialog
import app.ui.dialog2.MatchOpportunityDialog
import app.core.BaseActivity
import app.common.config.GlobalState
import app.cache.UserCache
import app.api.RequestHeaders
import app.api.FlaggedResultCallbackC
import app.api.FlaggedResultCallbackB
import app.api.InstantApi
import app.api.RequestTag
import app.databinding.FrameBinding
import app.call.CallCountDownTask
import app.call.MatchExitDialogListener
import app.call.game.CallFragment
import app.call.game.ChatTipFragment
import com.appsflyer.AppsFlyerLib
import app.util2.AppUtils
import app.global.AppGlobals
import app.mvvm.BaseBindingActivity
import app.mvvm.BaseViewModel
import app.net2.RequestBuilder
import app.media2.SpUtils
import app.media2.ToastUtils
import com.google.firebase.FirebaseApp
import com.umeng.analytics.MobclickAgent
import com.facebook.FacebookSdk
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.internal.LastmileProbeConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import kotlin.jvm.internal.Ref
import net.mirinor.R
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.event.CommandEvent
import net.mirinor.common.bean.event.DoForMatchTimeOutEvent
import net.mirinor.common.bean.event.GetMuchTalkEvent
import net.mirinor.common.bean.event.HangOutEvent
import net.mirinor.common.bean.event.LeaveChannelEvent
import net.mirinor.common.bean.event.MatchEvent
import net.mirinor.common.bean.event.MatchTimeOutEvent
import net.mirinor.common.bean.event.ReMatchEvent
import net.mirinor.common.bean.event.ShowDialogEvent
import net.mirinor.common.bean.event.ShowExitMatchEvent
import net.mirinor.common.bean.event.TalkCountDownEvent
import net.mirinor.common.bean.result.JoinMatchQueueRt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts a ChatTipFragment while matching and a CallFragment once matched, both in
 * R.id.frame_layout, and receives API results as the RequestHeaders.ResponseCallback passed to
 * InstantApi calls.
 */
class MatcherActivity : BaseBindingActivity<FrameBinding, BaseViewModel<*>>(),
    RequestHeaders.ResponseCallback {

    companion object {
        const val EMPTY_INDEX = 0
    }

    override fun getLayoutResId(): Int = R.layout.frame

    override fun canSwipeBack(): Boolean = false

    /**
     * Set on the first showMatchedFragment call, so the call screen is added once even though
     * onResume and the match push can both trigger it.
     */
    var fragmentShown = false
    /**
     * Set to 2 when a successful match push arrives; onResume checks for 2 to show the call screen
     * that was postponed while the activity was hidden.
     */
    var matchState = 0
    /**
     * Set when the call screen is first shown; onLeaveChannelEvent measures the call length from
     * it, and 0 means no call was shown.
     */
    var callStartTime: Long = 0
    /**
     * Created again for each match; cancelled on hang-up, cancel and release.
     */
    var countDownTimer: Timer? = null
    /**
     * Reset to 0 when a match starts; the hang-up and exit-dialog checks compare it with 60 and
     * 180.
     */
    var elapsedSeconds = 0

    /**
     * Taken from the launching intent's "duration" extra, 600 when absent, and saved to
     * preferences; the join request sends defaultDuration instead.
     */
    var talkDuration = 0
    /**
     * Passed as text to MatchOpportunityDialog when the server reports too few match chances.
     */
    var opportunityPrice = 0
    var matchUserId: Long = 0
    var focused = 0
    var isFriend = 0
    var gender = 0
    /**
     * Once true, cancelMatch no longer sends a cancel request and the postCancelMatch reply no
     * longer finishes the activity.
     */
    var isMatched = false
    var exitDialog: ConfirmDialog? = null
    /**
     * Set when permissions are granted; the success and failure events log the seconds elapsed
     * since then, and only when it is above 0.
     */
    var matchStartTime: Long = 0
    /**
     * True between onResume and onStop; a match that arrives while false has its call screen shown
     * by onResume instead.
     */
    @JvmField var isVisible = false
    var matchContent: List<String>? = null
    var matchUserName = ""
    var matchUserAvatar = ""
    var channelNum = ""
    /**
     * Filled from the failed join reply and read later when onMatchLimitDialogEvent builds its
     * dialog.
     */
    var limitMessage = ""
    /**
     * Sent as the "duration" field of every join-queue request.
     */
    var defaultDuration = 600
    var talkCountDownEvent = TalkCountDownEvent()
    /**
     * Replaced by a new instance in observeData, and onReMatchEvent resets its tipIndex.
     */
    var matchingFragment = ChatTipFragment()
    var matchedFragment = CallFragment()

    /**
     * Requested in observeData; the match only starts, with its analytics and phone-state
     * listener, once all are granted.
     */
    val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun initData() = Unit

    /**
     * Stops the timer, clears the call-in-progress and connected flags and leaves the channel
     * before the base teardown, then stops the phone-state listener registered after permissions
     * were granted.
     */
    override fun release() {
        countDownTimer?.cancel()
        RtmInvitationManager.callInProgress = false
        AudioChannelManager.connected = false
        if (AudioChannelManager.instance == null) {
            AudioChannelManager.instance = AudioChannelManager()
        }
        // Creating the manager first lets leaveChannel be called even if no earlier step made the
        // singleton.
        AudioChannelManager.instance!!.leaveChannel()
        super.release()
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
    }

    /**
     * Reads the launch extras only when a bundle exists; without one, talkDuration stays 0 and
     * opportunityPrice stays 0.
     */
    override fun onInitData() {
        val bundle = intent.extras
        if (bundle != null) {
            bundle.getString("matchTags", "")
            talkDuration = bundle.getInt("duration", 600)
            bundle.getInt("matchGender", -1)
            opportunityPrice = bundle.getInt("matchOpportunityPrice", 0)
            // Saved so code outside this activity can read the talk time under
            // "sp_match_talk_time".
            SpUtils.putInt("sp_match_talk_time", talkDuration)
        }
    }

    /**
     * When the device goes off-hook, for example when a phone call is answered, a sticky
     * LeaveChannelEvent is posted, so the voice call ends through the same path as a hang-up.
     */
    val phoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            super.onCallStateChanged(state, phoneNumber)
            //获取系统的拨号状态
            when (state) {
                TelephonyManager.CALL_STATE_OFFHOOK -> EventBus.getDefault()
                    .postSticky(LeaveChannelEvent())
            }
        }
    }

    /**
     * The base back handling is not called, so back never closes the screen directly; the event
     * opens the exit dialog in onShowExitMatchEvent.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post(ShowExitMatchEvent())
    }

    /**
     * Handles two tags. A join-queue result saves the time-out count or picks a failure reaction
     * from the LocalResult code. A cancel result closes the screen only if no match has arrived
     * yet.
     */
    override fun onCallBack(tag: RequestTag, isSuccess: Boolean, data: Any?) {
        when (tag) {
            RequestTag.postJoinMatchQueue -> if (isSuccess) {
                // The saved time-out count later serves as the tip-index limit in onReMatchEvent,
                // default 65.
                data?.let {
                    SpUtils.putInt(
                        "sp_match_timeout_count",
                        (it as JoinMatchQueueRt).timeoutCount
                    )
                }
            } else {
                // A failure without a LocalResult is ignored, so no dialog, toast or cancel
                // follows.
                if (data == null) return
                val localResult = data as LocalResult<*>
                when (localResult.code) {
                    10018 -> {//匹配次数受限
                        // The dialog is shown through an event, not here, so this message has to
                        // be stored first for onMatchLimitDialogEvent to read.
                        limitMessage = localResult.msg
                        EventBus.getDefault()
                            .post(ShowDialogEvent(ShowDialogEvent.TAG.MATCH_LIMIT_DIALOG))
                    }
                    10001 -> {//匹配机会不足
                        val dialog = MatchOpportunityDialog()
                        val bundle = Bundle()
                        // The price goes in as a string, so a price of 30 arrives in the dialog as
                        // "30".
                        bundle.putString("matchOpportunityPrice", opportunityPrice.toString())
                        dialog.arguments = bundle
                        dialog.listener = object : MatchOpportunityDialog.ItemClickListener {
                            override fun onItemClick(view: View?, what: Int, data: Int) {
                                when (what) {
                                    0 -> {//取消匹配
                                        dialog.dismiss()
                                        cancelMatch()
                                    }
                                    else -> Unit
                                }
                            }
                        }
                        dialog.show(supportFragmentManager)
                    }
                    else -> {
                        // Any other code, for example a general server error, shows the server's
                        // message and withdraws from the queue.
                        ToastUtils.getInstance().show(localResult.msg)
                        cancelMatch()
                    }
                }
            }
            // If the match push came first, the cancel reply changes nothing, so an open call is
            // not closed.
            RequestTag.postCancelMatch -> if (!isMatched) {
                // The class lock keeps two threads from each creating and initialising their own
                // SoundManager.
                synchronized(SoundManager::class.java) {
                    if (SoundManager.instance == null) {
                        SoundManager.instance = SoundManager()
                        SoundManager.init(SoundManager.instance!!)
                    }
                }
                SoundManager.instance!!.stopEffectB()
                RtmInvitationManager.callInProgress = false
                AudioChannelManager.connected = false
                // Clears both static flags before closing, so a new match screen starts with no
                // call marked in progress.
                finish()
            }
            else -> Unit
        }
    }

    /**
     * 匹配界面收到的推送消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMainEvent(event: CommandEvent) {
        // Without a binding the screen is gone; the sticky event is left in the bus and not
        // removed.
        if (binding == null) return
        when (event.actionType) {
            "message_star_match" -> {
                //匹配
                synchronized(SoundManager::class.java) {
                    if (SoundManager.instance == null) {
                        SoundManager.instance = SoundManager()
                        SoundManager.init(SoundManager.instance!!)
                    }
                }
                SoundManager.instance!!.stopEffectB()
                // Only code 200 counts as a match; any other code goes through the same time-out
                // handling as DoForMatchTimeOutEvent.
                when (event.code) {
                    200 -> {
                        matchUserId = event.matchUserId
                        matchUserAvatar = "" + event.avatar
                        matchUserName = "" + event.name
                        channelNum = "" + event.channelNum
                        matchContent = event.content
                        focused = event.isFocus
                        isFriend = event.isFriend
                        gender = event.gender
                        // Set before the timer and the call screen, so a cancel reply that arrives
                        // afterwards leaves the screen open.
                        isMatched = true
                        RtmInvitationManager.callInProgress = false
                        val matchEvent = MatchEvent()
                        matchEvent.hasMatched = true
                        EventBus.getDefault().post(matchEvent)
                        matchState = 2
                        // If hidden, the call screen waits for onResume, which checks matchState
                        // == 2.
                        if (isVisible) {
                            showMatchedFragment()
                        }
                        countDownTimer?.cancel()
                        elapsedSeconds = 0
                        // Any earlier timer is cancelled first, so only one CallCountDownTask
                        // runs, first at once and then every 1000 ms.
                        countDownTimer = Timer()
                        countDownTimer?.schedule(CallCountDownTask(this), 0L, 1000L)
                        //每天只统计一次匹配成功
                        val dateStr = AppUtils.formatDate(System.currentTimeMillis())
                        // Comparing today's formatted date with the stored one lets the
                        // daily-success event fire once per calendar day; a second match on the
                        // same day finds equal strings and skips it.
                        if (!TextUtils.equals(dateStr, SpUtils.getString("sp_analysis_match_daily_success_date"))) {
                            SpUtils.putString("sp_analysis_match_daily_success_date", dateStr)
                            val map = HashMap<String, String>()
                            map["gender"] = UserCache.currentUser.gender.toString()
                            MobclickAgent.onEvent(activityContext, "MatchDailySuccess", map)
                        }
                        // Example: a match started at 100000 ms and arriving at 112500 ms logs a
                        // duration of 12 seconds.
                        if (matchStartTime > 0) {
                            val duration = ((System.currentTimeMillis() - matchStartTime) / 1000).toInt()
                            val map = HashMap<String, String>()
                            map["Duration"] = duration.toString()
                            MobclickAgent.onEventValue(activityContext, "MatchSuccess_count", map, duration)
                            AnalyticsHolder.getTracker().onEvent(activityContext, "MatchSuccess_click", "Duration", duration.toString())
                        }
                    }
                    else -> EventBus.getDefault().post(DoForMatchTimeOutEvent())
                }
                // Removing the sticky event keeps it from being delivered again when a subscriber
                // registers later.
                EventBus.getDefault().removeStickyEvent(event)
            }
            "message_delayed_apply" -> {
                //通话时长延长
                val getMuchTalkEvent = GetMuchTalkEvent()
                // Passes the push's code through unchanged; whichever subscriber handles
                // GetMuchTalkEvent decides what it means.
                getMuchTalkEvent.setCode(event.code)
                EventBus.getDefault().post(getMuchTalkEvent)
                EventBus.getDefault().removeStickyEvent(event)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onDoForMatchTimeOutEvent(event: DoForMatchTimeOutEvent) {
        // Removed first, so the event is handled only once even though the rest of this method
        // posts more events.
        EventBus.getDefault().removeStickyEvent(event)
        if (matchStartTime > 0) {
            val duration = ((System.currentTimeMillis() - matchStartTime) / 1000).toInt()
            val map = HashMap<String, String>()
            map["Duration"] = duration.toString()
            MobclickAgent.onEventValue(activityContext, "MatchFailed_count", map, duration)
        }
        // Cancels the queue entry and leaves the channel before MatchTimeOutEvent tells other
        // subscribers the match timed out.
        cancelMatch()
        EventBus.getDefault().post(MatchTimeOutEvent())
    }

    /**
     * 挂断或对方挂断后离开频道：关闭计时器并且离开频道
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onLeaveChannelEvent(event: LeaveChannelEvent) {
        countDownTimer?.cancel()
        EventBus.getDefault().post(HangOutEvent())
        synchronized(SoundManager::class.java) {
            if (SoundManager.instance == null) {
                SoundManager.instance = SoundManager()
                SoundManager.init(SoundManager.instance!!)
            }
        }
        SoundManager.instance!!.playDisconnected()
        /**
         * 通话时长记录
         */
        if (callStartTime > 0) {
            // Example: a call shown at 50000 ms and ended at 95000 ms gives 45 seconds, which is
            // logged; 0 seconds or 1200 seconds are outside 1..900 and are skipped.
            val callDuration = ((System.currentTimeMillis() - callStartTime) / 1000).toInt()
            if (callDuration in 1..900) {//过滤异常值
                val map = HashMap<String, String>()
                map["Duration"] = callDuration.toString()
                MobclickAgent.onEventValue(activityContext, "MatchChatDuration_count_v2", map, callDuration)
            }
        }

        // Flags are cleared and the channel is left on both local and remote hang-ups; only the
        // steps below depend on who hung up.
        RtmInvitationManager.callInProgress = false
        AudioChannelManager.connected = false
        if (AudioChannelManager.instance == null) {
            AudioChannelManager.instance = AudioChannelManager()
        }
        AudioChannelManager.instance!!.leaveChannel()

        if (!event.hangUpByOther) {//点击挂断为主动挂断
            if (!AppUtils.isBlankString(channelNum)) {
                val params = HashMap<String, Any>()
                params["channelName"] = channelNum
                if (InstantApi.instance == null) {
                    InstantApi.instance = InstantApi()
                }
                val api = InstantApi.instance!!
                // The shared finishTalkRequesting flag stops a second end-call request while one
                // is still open; it is set here before sending.
                if (!api.finishTalkRequesting) {
                    api.finishTalkRequesting = true
                    val requestTag = Ref.ObjectRef<RequestTag>()
                    requestTag.element = RequestTag.postFinishedTalk
                    val builder = RequestBuilder(FlaggedResultCallbackB(this, requestTag, api))
                    builder.url = "api/v1/hipo/star/endcall"
                    builder.addParams(params)
                    builder.headers = api.buildFormHeaders()
                    builder.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
                    builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
                    api.client.add(api.sharedInstance.load(builder))
                }
            }
            //通话不足一分钟时每天第一次提示
            val today = SimpleDateFormat("yyyyMMdd").format(Date())
            // Comparing the stored yyyyMMdd string with today's lets the short-call dialog appear
            // at most once per day, even after several calls under 60 seconds.
            if (elapsedSeconds < 60 && !TextUtils.equals(today, SpUtils.getString("sp_voice_match_too_short_dialog", ""))) {
                EventBus.getDefault().post(ShowDialogEvent(ShowDialogEvent.TAG.VOICEMATCH_FINISH_DIALOG))
                SpUtils.putString("sp_voice_match_too_short_dialog", today)
            }
        } else {
            //由对方挂断
            if (elapsedSeconds > 60) {
                ToastUtils.getInstance().show("Handed out")
            }
        }
        // The screen closes on every hang-up, before the sticky event is removed.
        finish()
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMatchLimitDialogEvent(event: ShowDialogEvent) {
        // Only the match-limit tag is handled here; other ShowDialogEvent tags are left in the
        // bus, sticky events included.
        if (event.tag == ShowDialogEvent.TAG.MATCH_LIMIT_DIALOG) {
            val builder = CommonDialogBuilder(activityContext)
            builder.message = limitMessage
            builder.negativeText = "know it"
            builder.showNegative = true
            builder.build().show()
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onReMatchEvent(event: ReMatchEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        // A new match begins with a fresh network probe, which then sends a new join request if
        // the quality is good enough.
        startLastmileProbe()
        //如果index 小于 获取到的tip 总数。将初始化Index
        if (matchingFragment.tipIndex < SpUtils.getInt("sp_match_timeout_count", 65)) {
            // Example: with a saved count of 65, an index of 10 goes back to 0, while an index of
            // 70 is kept.
            matchingFragment.tipIndex = 0
        }
    }

    override fun onResume() {
        super.onResume()
        isVisible = true
        // Shows the call screen for a match that arrived while the activity was stopped.
        if (matchState == 2) {
            showMatchedFragment()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onShowExitMatchEvent(event: ShowExitMatchEvent) {
        // The Ref holder lets MatchExitDialogListener receive the chosen text by reference.
        val message = Ref.ObjectRef<String>()
        val today = SimpleDateFormat("yyyyMMdd").format(Date())
        //已匹配、通话不足3分钟且今天还没提示过
        if (isMatched && elapsedSeconds < 60 * 3 && !TextUtils.equals(today, SpUtils.getString("sp_voice_match_daily_exit_dialog", ""))) {
            // Example: matched, 120 counted seconds, no exit dialog yet today gives the continue
            // hint; at 200 seconds, or when not matched, the plain exit question is used.
            message.element = AppUtils.getString(R.string.match_zt_continue_hint)
        } else {
            message.element = "Do you want to exit?"
        }

        // The dialog is built on each request so its message matches the current state. The
        // listener gets message and today for its handling.
        exitDialog = null
        if (exitDialog == null) {
            val builder = CommonDialogBuilder(activityContext)
            builder.message = message.element
            builder.negativeText = "No"
            builder.showNegative = true
            builder.positiveText = "Yes"
            builder.showPositive = true
            // The listener gets the activity, the chosen message and today's date string, so it
            // can act on which prompt was shown.
            builder.listener = MatchExitDialogListener(this, message, today)
            exitDialog = builder.build()
        }
        exitDialog?.show()
        EventBus.getDefault().removeStickyEvent(event)
    }


    override fun onStop() {
        super.onStop()
        // From here on, a match push only records matchState and leaves the call screen for
        // onResume.
        isVisible = false
    }

    /**
     * Sets up the matching screen, starts the probe, installs the audio-engine callback and asks
     * for permissions; the probe runs whether or not permissions are later granted.
     */
    override fun observeData() {

        //防止fragment重叠回收
        binding?.frameLayout?.removeAllViews()
        if (binding != null) {
            // A fresh fragment is made each time, so the identity check below is true and it is
            // always added.
            matchingFragment = ChatTipFragment()
            val transaction = supportFragmentManager.beginTransaction()
            fragmentTransaction = transaction
            if (currentFragment !== matchingFragment) {
                currentFragment = matchingFragment
                transaction.add(R.id.frame_layout, matchingFragment)
                transaction.addToBackStack("MatchingFragment")
                transaction.show(matchingFragment)
                transaction.commit()
            }
            //开始网络测试
            startLastmileProbe()
        }
        if (AudioChannelManager.instance == null) {
            AudioChannelManager.instance = AudioChannelManager()
        }
        // Replaces any earlier handler; a remote user going offline becomes a non-sticky
        // LeaveChannelEvent marked as a hang-up by the other side.
        AudioChannelManager.instance!!.eventHandler = object : IRtcEngineEventHandler() {
            /**
             * 对方离线时视为对方挂断
             */
            override fun onUserOffline(uid: Int, reason: Int) {
                val leaveChannelEvent = LeaveChannelEvent()
                leaveChannelEvent.hangUpByOther = true
                EventBus.getDefault().post(leaveChannelEvent)
            }
        }
        requestPermissionsWithCallback(permissions, object : BaseActivity.PermissionCallback {
            override fun onSuccess() {
                synchronized(AppsFlyerHolder::class.java) {
                    if (AppsFlyerHolder.instance == null) {
                        AppsFlyerHolder.instance = AppsFlyerHolder()
                    }
                }
                // Analytics failures are caught and printed, so a failing tracker never stops the
                // match from starting below.
                try {
                    val map = HashMap<String, Any>()
                    val currentTimeMillis = System.currentTimeMillis()
                    map["currentTimeMillis"] = currentTimeMillis
                    val currentDate = AppUtils.longToDate(currentTimeMillis)
                    map["currentDate"] = currentDate
                    AppsFlyerLib.getInstance().logEvent(AppGlobals.appContext, "af_click_voice_match", map)
                    synchronized(EventLoggerHolder::class.java) {
                        if (EventLoggerHolder.instance == null) {
                            EventLoggerHolder.instance = EventLoggerHolder()
                            FacebookSdk.setAutoLogAppEventsEnabled(true)
                        }
                    }
                    EventLoggerHolder.instance!!.logger.logEvent("click_voice_match")
                    synchronized(FirebaseHolder::class.java) {
                        if (FirebaseHolder.instance == null) {
                            FirebaseHolder.instance = FirebaseHolder()
                            val holder = FirebaseHolder.instance
                            if (holder != null) {
                                FirebaseApp.getApps(AppGlobals.appContext)
                                holder.analytics.setAnalyticsCollectionEnabled(true)
                            }
                        }
                    }
                    FirebaseHolder.instance!!.analytics.logEvent("click_voice_match", Bundle())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Marks a call in progress and records the match start time even when the binding
                // is already gone.
                RtmInvitationManager.callInProgress = true
                matchStartTime = System.currentTimeMillis()
                // Returns before the phone listener is registered when the view is gone, so
                // release has no active listener to stop.
                if (binding == null) return

                val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            }

            // On denial only a toast is shown; the probe started earlier still runs.
            override fun onFailure() {
                ToastUtils.getInstance().show("Recording voice war banded,please go Setting to arrow it")
            }
        })
    }

    /**
     * Resets the stored quality, installs a listener and starts the engine's last-mile test at
     * 100000 bps each way; if rtcEngine is null no test runs and no join request is sent.
     */
    fun startLastmileProbe() {
        AudioChannelManager.networkQuality = -1
        if (AudioChannelManager.instance == null) {
            AudioChannelManager.instance = AudioChannelManager()
        }
        val manager = AudioChannelManager.instance!!
        // The listener joins the queue on quality 0 to 3 and cancels on anything else, then clears
        // itself, so each probe leads to at most one join or one cancel.
        val qualityListener = object : AudioChannelManager.QualityListener {
            override fun onQuality(quality: Int) {
                if (quality in 0..3) {
                    val authMatchFilterGender = SpUtils.getInt("sp_filter", GlobalState.genderCode)

                    val params = hashMapOf<String, Any>().apply {
                        this["gender"] = authMatchFilterGender
                        this["tags"] = ""
                        this["duration"] = defaultDuration
                        this["isBuyOpportunity"] = 0
                        // An age range is sent only when a maximum age above 0 is stored; for
                        // example min 18 and max 30 give "18-30", and min unset gives "0-30".
                        if (SpUtils.getInt("sp_filter_max_age", 0) > 0) {
                            this["ageBracket"] =
                                SpUtils.getInt("sp_filter_min_age", 0).toString() + "-" +
                                        SpUtils.getInt("sp_filter_max_age", 0).toString()
                        }
                    }
                    if (InstantApi.instance == null) {
                        InstantApi.instance = InstantApi()
                    }
                    InstantApi.instance!!.postJoinMatchQueue(params, this@MatcherActivity)

                } else {
                    ToastUtils.getInstance().show("The network is bad,try it later pls")
                    cancelMatch()
                }
                if (AudioChannelManager.instance == null) {
                    AudioChannelManager.instance = AudioChannelManager()
                }
                // Clearing the callback ends this probe's handling, so later quality reports do
                // not send more join requests.
                AudioChannelManager.instance!!.voiceQualityCallBack = null
            }
        }
        manager.voiceQualityCallBack = qualityListener
        val params = LastmileProbeConfig()
        params.probeUplink = true
        params.probeDownlink = true
        params.expectedUplinkBitrate = 100000
        params.expectedDownlinkBitrate = 100000
        // The safe call skips the test when the engine is not created.
        manager.rtcEngine?.startLastmileProbeTest(params)
    }


    /**
     * Always stops the timer and leaves the channel; a server cancel is sent only before a match
     * arrives, and the reply is handled under postCancelMatch in onCallBack.
     */
    fun cancelMatch() {
        countDownTimer?.cancel()
        if (!isMatched) {
            val apiParams = HashMap<String, Any>()
            if (InstantApi.instance == null) {
                InstantApi.instance = InstantApi()
            }
            val api = InstantApi.instance!!
            // The shared cancelMatchRequesting flag lets only one cancel request be open at a
            // time, so repeated time-outs or bad probes do not send duplicates.
            if (!api.cancelMatchRequesting) {
                api.cancelMatchRequesting = true
                val requestTag = Ref.ObjectRef<RequestTag>()
                requestTag.element = RequestTag.postCancelMatch
                val builder = RequestBuilder(FlaggedResultCallbackC(this, requestTag, api))
                builder.url = "api/v1/hipo/star/cancel/match"
                builder.addParams(apiParams)
                builder.headers = api.buildFormHeaders()
                builder.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
                builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
                api.client.add(api.sharedInstance.load(builder))
            }
        }
        if (AudioChannelManager.instance == null) {
            AudioChannelManager.instance = AudioChannelManager()
        }
        AudioChannelManager.instance!!.leaveChannel()
    }

    fun showMatchedFragment() {
        if (fragmentShown) return
        // The call start time is recorded before the binding check, so a call is timed even if its
        // screen cannot be shown.
        callStartTime = System.currentTimeMillis()
        fragmentShown = true
        if (binding == null) return
        val bundle = Bundle()
        bundle.putLong("matchUserId", matchUserId)
        bundle.putString("channelNum", channelNum)
        bundle.putString("matchUserName", matchUserName)
        bundle.putString("matchUserAvatar", matchUserAvatar)
        bundle.putInt("notSubscribe", focused)
        // The content list is cast to ArrayList for the bundle; a null list is stored as null.
        bundle.putStringArrayList("matchInfoContent", matchContent as ArrayList<String>?)
        bundle.putInt("gender", gender)
        bundle.putInt("isFriend", isFriend)
        matchedFragment.arguments = bundle
        switchFragment(R.id.frame_layout, matchedFragment, "MatchedFragment")
    }
}
