/*
 * Runs one voice call as a full-window overlay, from the invitation through to hang-up.
 * handleInvitation sets the call up: it stores the peer data, starts the avatar border spinning
 * and listens for phone call state. It also prepares two SVGA views for gift animations, fetches
 * the gift list, wires the buttons and, on the calling side only, sends the invitation. Attaching
 * to a window registers the view on the default EventBus, where sticky main-thread subscribers
 * handle inviter info, heartbeats, gifts and leaving, and each one removes its sticky event once
 * handled. startTimer drives talkDuration from a once-a-second timer through the main handler, and
 * a LeaveChannelEvent logs that duration, leaves the channel and calls release, which unregisters
 * the listeners, timer and bus subscription.
 */
package app.call.floating

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.net.http.HttpResponseCache
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.R
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.ui.overlay.BaseFloatView
import app.ui.overlay.block.PermissionOverlay
import app.global.AppGlobals
import app.location.AudioChannelManager
import app.location.RtmInvitationManager
import app.location.SoundManager
import app.analytics2.AnalyticsHolder
import app.media2.DisplayUtils
import app.media2.ImageLoaderUtils
import app.resource.NotificationHelper
import com.opensource.svgaplayer.SVGAImageView
import com.umeng.analytics.MobclickAgent
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.utils.log.SVGALogger
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import net.mirinor.common.bean.dto.InvitationCallBean
import net.mirinor.common.bean.event.GiftPlayEvent
import net.mirinor.common.bean.event.HeartBeatEvent
import net.mirinor.common.bean.event.InviterUserInfoEvent
import net.mirinor.common.bean.event.LeaveChannelEvent
import net.mirinor.common.bean.event.ReceivedGiftEvent
import net.mirinor.common.bean.event.UpdateFloatTalkEvent
import net.mirinor.common.bean.result.GiftItemRt
import net.mirinor.common.bean.result.GiftListRt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.TimerTask

/**
 * Implements RequestHeaders.ResponseCallback so that gift list responses requested by getGiftList
 * come back through onCallBack.
 */
class FloatCallView(context: Context, viewId: Int) : BaseFloatView(context, null), RequestHeaders.ResponseCallback {

    companion object {
        /**
         * A callType equal to this value marks the side that places the call;
         * onInviterUserInfoEvent treats callType 1 as the answering side.
         */
        const val CALLER_TYPE = 0
        const val DEFAULT_FLAG = 0
    }

    fun getLayoutId(): Int {
        return R.layout.voice_call_view
    }

    var mIcon: ImageView? = null
    var tvTalkTime: TextView? = null
    var tvCountdown: TextView? = null
    var clGift: ConstraintLayout? = null
    var imgHangUp: ImageView? = null
    var imgAccept: ImageView? = null
    var clMatched: ConstraintLayout? = null
    var clMatching: ConstraintLayout? = null
    var imgMatcher: ImageView? = null
    var imgAvatar: ImageView? = null
    var tvNickName: TextView? = null
    var tvTips: TextView? = null
    var tvHandout: ImageView? = null
    var llBack: LinearLayout? = null
    var imgAvatarBorder: ImageView? = null
    var flGift: FrameLayout? = null
    var flGiftReceiver: FrameLayout? = null
    var llGiftValue: LinearLayout? = null
    var tvHipoCoin: TextView? = null
    var clVoiceRootView: ConstraintLayout? = null
    var clSmallTalkingRoot: ConstraintLayout? = null
    var imgSmall: ImageView? = null

    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private var rotateAnimator: ObjectAnimator? = null
    private val svgaParser: SVGAParser = SVGAParser.shareParser()
    private var avatar = ""
    @JvmField var name = ""
    var matchUserId: Long = 0
    @JvmField var isShowing = false
    @JvmField var callType = 0
    @JvmField var durationLimit = 10 * 60
    @JvmField var channelName = ""
    /**
     * The same listener instance is registered with LISTEN_CALL_STATE in handleInvitation and
     * removed with LISTEN_NONE in release, so it must not be swapped between those calls.
     */
    var phoneStateListener: PhoneStateListener = CallStateListener()
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * startTimer resets this to 0, and it is read by the heartbeat handler and by
     * onLeaveChannelEvent for analytics.
     */
    @JvmField var talkDuration = 0
    /**
     * Records the value of talkDuration at the moment the most recent HeartBeatEvent arrived.
     */
    private var heartBeatSeconds = 0
    var state = 1
    var inviterId: Long = 0
    @JvmField var inviterName = ""
    private var inviterAvatar = ""
    /**
     * Filled by onCallBack for both gift tags; showGiftAnimation acts only when this list is
     * non-null and non-empty.
     */
    @JvmField var giftList: List<GiftItemRt>? = null

    init {
        // Inflates the given layout resource into this view, so the findViewById lookups below
        // search this view's own children.
        inflate(context, viewId, this)

        mIcon = this.findViewById(R.id.icon)
        tvTalkTime = findViewById(R.id.tv_talk_time)
        tvCountdown = findViewById(R.id.tv_countdown)
        clGift = findViewById(R.id.cl_content)
        imgHangUp = findViewById(R.id.img_handout)
        imgAccept = findViewById(R.id.img_accept)
        clMatched = findViewById(R.id.cl_matched)
        clMatching = findViewById(R.id.cl_matching)
        imgMatcher = findViewById(R.id.img_Matcher)
        imgAvatar = findViewById(R.id.img_avatar)
        tvNickName = findViewById(R.id.tv_nick_name)
        tvTips = findViewById(R.id.tv_tips)
        tvHandout = findViewById(R.id.tv_handout)
        llBack = findViewById(R.id.ll_back)
        imgAvatarBorder = findViewById(R.id.img_avatar_border)
        flGift = findViewById(R.id.fl_gift)
        flGiftReceiver = findViewById(R.id.fl_gift_receiver)
        llGiftValue = findViewById(R.id.ll_gift_value)
        tvHipoCoin = findViewById(R.id.tv_hipocoin_value)
        clVoiceRootView = findViewById(R.id.cl_voice_root_view)
        clSmallTalkingRoot = findViewById(R.id.cl_small_talking_root)
        imgSmall = findViewById(R.id.img_small)

        imgSmall?.setOnClickListener(ShowFloatTalkClickListener(this));
        clSmallTalkingRoot?.setOnClickListener(SmallTalkClickListener(this))
        clSmallTalkingRoot?.setOnTouchListener(TouchForwarder(this))
        // The hang-up button has a touch listener here, and handleInvitation later gives it a
        // click listener as well.
        imgHangUp?.setOnTouchListener(TouchTimer(this))
        //控制控件隐藏显示
        clVoiceRootView?.visibility = GONE
        // Taking focus at construction lets onKeyDown see the back key before the first
        // showFloatView.
        requestKeyFocus()
    }

    /**
     * Creates the InstantApi singleton on first use and sends an empty request map; the answer
     * arrives in onCallBack tagged getGiftList.
     */
    private fun getGiftList() {
        val request: HashMap<String, Any> = HashMap()
        if (InstantApi.instance == null) InstantApi.instance = InstantApi()
        InstantApi.instance!!.getGiftList(request, this)
    }

    var giftSvgaView: SVGAImageView? = null
    var giftReceiverSvgaView: SVGAImageView? = null
    /**
     * Re-lays out only while isShowing is true; showFloatView then clears the flag, so a repeat
     * call does nothing until other code sets it again.
     */
    override fun switchFloatView() {
        " -------------------switchFloatView " + isShowing
        if (isShowing) {
            showFloatView()
        }
    }

    var isRunning = false
    /**
     * Order matters: the update event is posted first, then animation and sound stop, the bus
     * subscription and the timers end, and finally the phone listener is detached with
     * LISTEN_NONE.
     */
    fun release() {
        EventBus.getDefault().post(UpdateFloatTalkEvent())
        rotateAnimator?.cancel()
        releaseManager()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        timerTask?.cancel()
        timer?.cancel()
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        PermissionOverlay.instance.initialize()
    }

    /**
     * Both focusable flags are set before requesting focus, so the view can hold focus in touch
     * mode and receive key events.
     */
    fun requestKeyFocus() {
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
        requestFocusFromTouch()
    }

    /**
     * Cancelling the old timer and task first means a restart never leaves two tickers running.
     */
    fun startTimer() {
        timer?.cancel()
        timerTask?.cancel()
        talkDuration = 0
        timer = Timer()
        // The task runs on the Timer's own thread, so it posts TalkTimerRunnable to the main
        // handler to touch views on the UI thread.
        timerTask = object : TimerTask() {
            override fun run() {
                mainHandler.post(TalkTimerRunnable(this@FloatCallView))
            }
        }
        // Delay 0 and period 1000 ms: the first tick runs at once and later ticks follow every
        // second.
        timer!!.schedule(timerTask, 0, 1000)
    }

    /**
     * Lets onSizeChanged call showFloatView only on the first size change.
     */
    private var firstLayout = true
    fun handleInvitation(bean: InvitationCallBean, channelName: String) {
        "获取的InvitationCallBean " + bean
        "房间号" + channelName
        //有呼叫进来，保存通道
        callType = bean.type
        matchUserId = bean.matchUserId
        // Concatenating with "" yields a non-null String; a null source value becomes the text
        // "null".
        avatar = "" + bean.avatar
        name = "" + bean.name
        this.channelName = "" + bean.channelName
        // Clears the in-progress flag before the new invitation is wired up.
        RtmInvitationManager.callInProgress = false
        // Cancelling any earlier animator prevents repeated invitations from stacking rotations on
        // the same border view.
        rotateAnimator?.cancel()
        rotateAnimator = ObjectAnimator.ofFloat(imgAvatarBorder!!, "rotation", 0f, 359f)
        rotateAnimator!!.repeatCount = Animation.INFINITE
        rotateAnimator!!.duration = 4000
        // A rotation of 0 to 359 degrees over 4000 ms, repeated without end and linear, gives a
        // steady turn of about one revolution every four seconds.
        rotateAnimator!!.interpolator = LinearInterpolator()
        rotateAnimator!!.start()
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)

        if (context != null && context.applicationContext != null && context.applicationContext.cacheDir != null) {
            val cacheDir = context.applicationContext.cacheDir
            val cache = File(cacheDir, "http")
            // 1024 * 1024 * 128 = 134,217,728 bytes, installed under the "http" folder of the app
            // cache directory.
            HttpResponseCache.install(cache, (1024 * 1024 * 128).toLong())
        }
        svgaParser.init(AppGlobals.CONTEXT)
        giftSvgaView = SVGAImageView(context)
        giftReceiverSvgaView = SVGAImageView(context)
        SVGALogger.setLogEnabled(true)
        // Fresh SVGA views are created on each invitation, and clearing the containers first keeps
        // exactly one view in each.
        flGift?.removeAllViews()
        flGift?.addView(giftSvgaView)
        flGiftReceiver?.removeAllViews()
        flGiftReceiver?.addView(giftReceiverSvgaView)
        getGiftList()
        // Locking on the class keeps two threads from both creating and initialising SoundManager;
        // releaseManager uses the same pattern.
        synchronized(SoundManager::class.java) {
            if (SoundManager.instance == null) {
                SoundManager.instance = SoundManager()
                SoundManager.init(SoundManager.instance!!)
            }
        }
        SoundManager.instance!!.playConnected()
        clGift?.setOnClickListener(GiftEntryClick(this))
        imgHangUp?.setOnClickListener(RejectInvitationClickListener(this))
        imgAccept?.setOnClickListener(AcceptInvitationClickListener(this))
        // The calling side already knows the peer, so it shows the stored avatar and name and
        // hides the accept button; the answering side waits for InviterUserInfoEvent to fill these
        // in.
        if (callType == CALLER_TYPE) {
            imgMatcher?.setOnClickListener(ViewProfileClickListener(this))
            ImageLoaderUtils.loadCircleImage(context, avatar, imgAvatar)
            ImageLoaderUtils.loadCircleImage(context, avatar, imgMatcher)
            imgAccept?.visibility = View.GONE
            tvNickName?.text = name
            tvTips?.text = "Calling"
            mainHandler.postDelayed(NoopRunnable.instance, 1000)
        } else {
            imgAccept?.visibility = View.VISIBLE
            tvTips?.text = "You received a call request"
        }
        tvHandout?.setOnClickListener(HangUpClickListener(this))
        if (RtmInvitationManager.instance == null) RtmInvitationManager.instance = RtmInvitationManager()
        // Creates each manager singleton on first use, then replaces its listener with one bound
        // to this view.
        RtmInvitationManager.instance!!.callEventListener = InvitationListener(this)
        if (AudioChannelManager.instance == null) AudioChannelManager.instance = AudioChannelManager()
        AudioChannelManager.instance!!.eventHandler = ChannelEventHandler()
        clMatching?.visibility = View.VISIBLE
        // INVISIBLE, unlike GONE, keeps the matched group's layout space while the matching group
        // is shown.
        clMatched?.visibility = View.INVISIBLE
        // Only the caller sends the invitation, addressed by the stringified matchUserId, then
        // posts SendInviterInfoRunnable 500 ms later.
        if (callType == CALLER_TYPE) {
            if (RtmInvitationManager.instance == null) RtmInvitationManager.instance = RtmInvitationManager()
            RtmInvitationManager.instance!!.sendInvitation(matchUserId.toString() + "", this.channelName + "", null)
            mainHandler.postDelayed(SendInviterInfoRunnable(this), 500)
        }
    }

    fun showFloatView() {
        requestKeyFocus()
        DisplayUtils.getScreenHeight(AppGlobals.CONTEXT)
        DisplayUtils.getStatusBarHeight(AppGlobals.CONTEXT)
        DisplayUtils.getScreenWidth(AppGlobals.CONTEXT)
        val windowManager = AppGlobals.CONTEXT.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val metrics2 = DisplayMetrics()
        try {
            val c = Class.forName("android.view.Display")
            val method = c.getMethod("getRealMetrics", DisplayMetrics::class.java)
            method.invoke(display, metrics2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        DisplayUtils.getDisplayMetrics2(AppGlobals.CONTEXT)
        // Clearing isShowing makes the back key consumed, stops this view from consuming touches,
        // and blocks switchFloatView from re-laying out.
        isShowing = false
        val screenW = DisplayUtils.getScreenWidth(AppGlobals.CONTEXT)
        var screenH = DisplayUtils.getScreenHeight(AppGlobals.CONTEXT)
        // The status bar height is added twice: a 2000 px screen with a 60 px bar gives a height
        // of 2120.
        screenH += DisplayUtils.getStatusBarHeight(AppGlobals.CONTEXT)
        screenH += DisplayUtils.getStatusBarHeight(AppGlobals.CONTEXT)
        val width = screenW
        val height = screenH
        val params =
            FrameLayout.LayoutParams(width, height)
        // FILL gravity, with explicit width and height, makes the overlay cover the whole parent.
        params.gravity = Gravity.FILL
        params.setMargins(
            params.leftMargin,
            params.topMargin,
            params.rightMargin,
            params.bottomMargin
        )
        this.layoutParams = params
        clSmallTalkingRoot?.visibility = GONE
        // This local handler shadows the field; VoiceRootAnimRunnable runs 200 ms after the new
        // layout params are set.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.postDelayed(VoiceRootAnimRunnable(this), 200)
    }

    fun showGiftAnimation() {
        if (giftList != null && giftList!!.size > 0) {
            // The 300 ms delay posts PostGiftListRunnable after the response has been handled, and
            // nothing is posted for an empty list.
            mainHandler.postDelayed(PostGiftListRunnable(this), 300);
        }
    }

    /**
     * Creates SoundManager if it is missing, so stopEffectA always has an instance to act on.
     */
    fun releaseManager() {
        synchronized(SoundManager::class.java) {
            if (SoundManager.instance == null) {
                SoundManager.instance = SoundManager()
                SoundManager.init(SoundManager.instance!!)
            }
        }
        SoundManager.instance!!.stopEffectA()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus rejects a second registration of the same subscriber, so the check keeps
        // re-attaching safe; release does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        requestKeyFocus()
        // Resumes the spin paused in onDetachedFromWindow.
        rotateAnimator?.resume()
        NotificationHelper.clear()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // While isShowing is false the back key is consumed, so the full-screen call view cannot
        // be dismissed with it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isShowing) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rotateAnimator?.pause()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (firstLayout) {
            firstLayout = false
            showFloatView()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While isShowing is false this view does not consume touches itself.
        if (!isShowing) {
            return false
        }
        return super.onTouchEvent(event)
    }

    fun setmImageIcon(iconId: Int) {
        ImageLoaderUtils.loadCircleImageWithBorderWidth(AppGlobals.CONTEXT, iconId, mIcon, 0)
    }

    /**
     * Both tags carry a GiftListRt; data!! throws if a successful call delivers null data, and
     * failures leave giftList unchanged.
     */
    override fun onCallBack(tag: RequestTag, success: Boolean, data: Any?) {
        when (tag) {
            RequestTag.getGiftList -> {
                if (success) {
                    giftList = (data!! as GiftListRt).giftList
                    showGiftAnimation()
                }
            }
            RequestTag.postSendGift -> {
                if (success) {
                    giftList = (data!! as GiftListRt).giftList
                    showGiftAnimation()
                }
            }
            else -> Unit
        }
    }

    /**
     * Sticky subscribers also receive the last event posted before registration; removing the
     * event stops it from being redelivered on the next register.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onHeartBeatEvent(event: HeartBeatEvent) {
        heartBeatSeconds = talkDuration
        "收到伪心跳的时间$heartBeatSeconds"
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInviterUserInfoEvent(event: InviterUserInfoEvent) {
        "收到的信息事件$event"
        // Only the answering side, callType 1, takes the inviter's id, name and avatar and adopts
        // the inviter's channelName.
        if (callType == 1) {
            //接听方 设置头像，昵称等数据
            inviterId = event.id
            inviterName = event.name
            inviterAvatar = event.avatar
            ImageLoaderUtils.loadCircleImage(context, inviterAvatar, imgMatcher)
            ImageLoaderUtils.loadCircleImage(context, inviterAvatar, imgAvatar)
            tvNickName?.visibility = View.VISIBLE
            tvNickName?.text = inviterName
            channelName = event.channelName
            imgMatcher?.setOnClickListener(OthersInfoClickListener(this))
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceivedGiftEvent(event: ReceivedGiftEvent) {
        "礼物事件$event"
        // A gift record is re-posted as a GiftPlayEvent with sender false, which onGiftPlayEvent
        // then plays; giftUrl is set only when the event carries an animation.
        if (event.recordType == 1) { //1--礼品
            val giftId = event.giftId
            val giftAnimation = event.giftAnimation
            val playEvent = GiftPlayEvent()
            playEvent.sender = false
            playEvent.giftType = giftId
            if (giftAnimation != null) playEvent.giftUrl = giftAnimation
            EventBus.getDefault().post(playEvent)
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Throws(MalformedURLException::class)
    fun onGiftPlayEvent(event: GiftPlayEvent) {
        "received gift" + event.giftType
        val sender = event.sender
        val giftType = event.giftType
        // The URL constructor throws MalformedURLException for an unparsable string, as declared
        // by @Throws above.
        var giftUrl = URL(event.giftUrl)
        // Decodes the animation from the URL and hands the result and the sender flag to
        // AnimationCallback.
        svgaParser.decodeFromURL(giftUrl, AnimationCallback(sender, this))
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLeaveChannelEvent(event: LeaveChannelEvent) {
        "收到的事件$event"
        "统计好友通话时长$talkDuration"
        // Only a positive duration is logged, sent both as a map entry and as the numeric event
        // value.
        if (talkDuration > 0) {
            val map: MutableMap<String, String> = HashMap()
            map["Duration"] = talkDuration.toString() + ""
            AnalyticsHolder.getInstance()
            MobclickAgent.onEventValue(context, "FriendsChatDuration_count", map, talkDuration)
        }
        // Cleanup is posted 100 ms later, while the invitation cancel, channel leave, flag resets
        // and release run at once.
        mainHandler.postDelayed(CleanupTalkRunnable.instance, 100)
        if (RtmInvitationManager.instance == null) RtmInvitationManager.instance = RtmInvitationManager()
        RtmInvitationManager.instance!!.cancelInvitation(null)
        if (AudioChannelManager.instance == null) AudioChannelManager.instance = AudioChannelManager()
        AudioChannelManager.instance!!.leaveChannel()
        RtmInvitationManager.callInProgress = false
        AudioChannelManager.connected = false
        release()
        // Removal by class clears whatever LeaveChannelEvent is still stored, so a later register
        // does not end a new call at once.
        EventBus.getDefault().removeStickyEvent(LeaveChannelEvent::class.java)
    }
}
