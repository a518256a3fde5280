/*
 * Runs a one-to-one voice call screen, either an outgoing invitation (callType 0) or an incoming
 * one, filled from the InvitationCallBean that initData copies out of the launching intent.
 * Nothing is set up until the requested permissions are granted. After that, initListeners watches
 * the phone's call state, prepares two SVGA gift views, asks for the gift list, plays the
 * connected sound, wires the buttons and, for outgoing calls, sends the RTM invitation. The rest
 * of the call arrives as sticky EventBus events: inviter details, heartbeats, gifts, and
 * LeaveChannelEvent, which logs the duration, cancels the invitation, leaves the audio channel and
 * finishes. release stops the animator, sound, subscriptions, timer and phone listener.
 */
package net.mirinor.ui.match

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.HttpResponseCache
import android.os.Bundle
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View
import android.view.animation.LinearInterpolator

import app.call.CallAcceptClickListener
import app.call.CallEndClickListener
import app.call.CallEngineHandler
import app.call.CallManagerInitTask
import app.call.CallRejectClickListener
import app.call.CountdownTask
import app.call.GiftListPostTask
import app.call.InvitationCallClickListener
import app.call.InvitationCallListener
import app.call.InvitationCallVideoListener
import app.call.InvitationChatClickListener
import app.call.InviteMessageTask
import app.call.NoopTask
import app.call.ProfileClickListener
import app.call.UserProfileClickListener
import app.location.AudioChannelManager
import app.location.RtmInvitationManager
import app.location.SoundManager
import app.analytics2.AnalyticsHolder
import app.analytics2.UmengEventTracker
import app.ui.dialog.CommonDialogBuilder
import app.ui.dialog.ConfirmDialog
import app.databinding.LottieLayoutBinding
import app.api.RequestHeaders
import app.api.InstantApi
import app.api.RequestTag
import app.media2.ImageLoaderUtils
import app.media2.ToastUtils
import app.global.AppGlobals
import app.media.ActivityStack
import app.core.BaseActivity
import app.mvvm.BaseBindingActivity
import app.mvvm.BaseViewModel
import app.resource.NotificationHelper

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.utils.log.SVGALogger
import com.umeng.analytics.MobclickAgent

import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import net.mirinor.R
import net.mirinor.common.bean.dto.InvitationCallBean
import net.mirinor.common.bean.event.GiftPlayEvent
import net.mirinor.common.bean.event.HeartBeatEvent
import net.mirinor.common.bean.event.InviterUserInfoEvent
import net.mirinor.common.bean.event.LeaveChannelEvent
import net.mirinor.common.bean.event.ReceivedGiftEvent
import net.mirinor.common.bean.result.GiftItemRt
import net.mirinor.common.bean.result.GiftListRt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements ResponseCallback so that InstantApi requests made with this activity report back
 * through onCallBack.
 */
class InvitationCallActivity : BaseBindingActivity<LottieLayoutBinding, BaseViewModel<*>>(), RequestHeaders.ResponseCallback {
    var inCall = false
    /**
     * 0 takes the outgoing branches in initListeners, and 1 is the only value
     * onInviterUserInfoEvent acts on.
     */
    @JvmField var callType = 0
    /**
     * startDurationTimer sets this to 0, onLeaveChannelEvent reports it to analytics and
     * onHeartBeatEvent copies it.
     */
    @JvmField var callDuration = 0
    @JvmField var matchUserId: Long = 0
    var avatarUrl: String? = ""
    @JvmField var userName: String? = ""
    @JvmField var channelName: String? = ""
    @JvmField var callTimeout = 600
    var durationTimer: Timer? = null
    var durationTask: TimerTask? = null
    /**
     * Holds the callDuration value seen at the last HeartBeatEvent.
     */
    var heartBeatTick = 0
    var avatarAnimator: ObjectAnimator? = null

    var svgaViewBottom: SVGAImageView? = null
    var svgaViewTop: SVGAImageView? = null
    /**
     * Shared parser, initialised in onSuccess and used by onGiftPlayEvent to decode gift
     * animations from a URL.
     */
    var callHelper: SVGAParser = SVGAParser.shareParser()

    override fun initListeners() {
        RtmInvitationManager.incomingCallActive = false
        binding?.menuIcon?.let {
            // Spins menuIcon from 0 to 359 degrees every 4000 ms at constant speed, repeating
            // forever; onPause and onResume pause and resume it, and release cancels it.
            avatarAnimator = ObjectAnimator.ofFloat(it, "rotation", 0f, 360f - 1)
            avatarAnimator?.repeatCount = ObjectAnimator.INFINITE
            avatarAnimator!!.duration = 4000
            avatarAnimator!!.interpolator = LinearInterpolator()
            avatarAnimator!!.start()
        }
        // All remaining setup runs only if every entry in permissions is granted; a refusal sends
        // the user to this app's system settings instead.
        requestPermissionsWithCallback(permissions, object : BaseActivity.PermissionCallback {
            override fun onSuccess() {
                // monitor phone state changes
                val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Lets CallStateListener end this call when a phone call goes off-hook; release
                // stops listening with LISTEN_NONE.
                tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
                activityContext?.applicationContext?.cacheDir?.let {
                    // 1024 * 1024 * 128 gives a 134,217,728-byte (128 MiB) response cache in the
                    // app cache's "http" folder.
                    HttpResponseCache.install(File(it, "http"), 1024 * 1024 * 128.toLong())
                }
                // init SVGA parser
                callHelper.init(AppGlobals.CONTEXT)
                svgaViewTop = SVGAImageView(activityContext)
                svgaViewBottom = SVGAImageView(activityContext)
                SVGALogger.setLogEnabled(true)
                binding?.apply {
                    // The frames are cleared before each view is added, so the frames hold only
                    // the newly created SVGA views.
                    leftFrame.removeAllViews()
                    leftFrame.addView(svgaViewTop)
                    rightFrame.removeAllViews()
                    rightFrame.addView(svgaViewBottom)
                }
                // The request goes out with an empty parameter map, and its result comes back in
                // onCallBack under RequestTag.getGiftList.
                val params = HashMap<String, Any>()
                if (InstantApi.instance == null) {
                    InstantApi.instance = InstantApi()
                }
                InstantApi.instance!!.getGiftList(params, this@InvitationCallActivity)
                // Creates and initialises the SoundManager only once, under a class-wide lock;
                // stopCallAudio uses the same pattern.
                synchronized(SoundManager::class.java) {
                    if (SoundManager.instance == null) {
                        SoundManager.instance = SoundManager()
                        SoundManager.instance!!.init()
                    }
                }
                SoundManager.instance!!.playConnected()
                binding?.apply {
                    headerLayout.setOnClickListener(InvitationCallClickListener(this@InvitationCallActivity))
                    closeIcon.setOnClickListener(CallRejectClickListener(this@InvitationCallActivity))
                    backIcon.setOnClickListener(CallAcceptClickListener(this@InvitationCallActivity, this))
                    // For an outgoing call both avatar views show the callee's image, the accept
                    // button is hidden and the status reads "Calling". For an incoming call the
                    // accept button is shown, and the inviter's details arrive later through
                    // onInviterUserInfoEvent.
                    if (callType == 0) {
                        shareIcon.setOnClickListener(UserProfileClickListener(this@InvitationCallActivity))
                        ImageLoaderUtils.loadCircleImage(
                            activityContext,
                            avatarUrl,
                            searchIcon
                        )
                        ImageLoaderUtils.loadCircleImage(
                            activityContext,
                            avatarUrl,
                            shareIcon
                        )
                        backIcon.visibility = View.GONE
                        nameView.text = userName
                        timeView.text = "Calling"
                        // Posts NoopTask to run after 1000 ms.
                        handler.postDelayed(NoopTask.INSTANCE, 1000)
                    } else {
                        backIcon.visibility = View.VISIBLE
                        timeView.text = "You received a call request"
                    }
                    tabsLayout.setOnClickListener(CallEndClickListener(this@InvitationCallActivity))
                    // The chat hang-out button (tv_handout) is the binding's iconView.
                    iconView.setOnClickListener(InvitationChatClickListener(this@InvitationCallActivity))
                }
                // init rtm manager
                if (RtmInvitationManager.instance == null) {
                    RtmInvitationManager.instance = RtmInvitationManager()
                }
                // RTM call events for this screen are routed to an InvitationCallListener bound to
                // this activity.
                RtmInvitationManager.instance!!.callEventListener = InvitationCallListener(
                    this@InvitationCallActivity
                )
                // init channel manager
                if (AudioChannelManager.instance == null) {
                    AudioChannelManager.instance = AudioChannelManager()
                }
                // Audio engine callbacks go to a new CallEngineHandler.
                AudioChannelManager.instance!!.eventHandler = (CallEngineHandler())
                binding?.apply {
                    // The speaker starts in the "off" state, with only the off view visible.
                    speakerOffView.visibility = View.VISIBLE
                    speakerOnView.visibility = View.INVISIBLE
                }
                if (callType == 0) {
                    if (RtmInvitationManager.instance == null) {
                        RtmInvitationManager.instance = RtmInvitationManager()
                    }
                    // Only an outgoing call sends the invitation, addressed to matchUserId on
                    // channelName, with both passed as strings.
                    RtmInvitationManager.instance!!.sendInvitation(
                        matchUserId.toString() + "",
                        channelName + "",
                        null
                    )
                    // InviteMessageTask runs 500 ms after the invitation is sent.
                    handler.postDelayed(InviteMessageTask(this@InvitationCallActivity), 500)
                }
            }

            override fun onFailure() {
                // After the toast, the user is taken to this package's application-details
                // settings page, where the permissions can be granted by hand.
                ToastUtils.getInstance().showToast("Recording voice war banded,please go Setting to arrow it")
                activityContext.let { ctx ->
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    // The "package:" URI picks this app's own details page.
                    val uri = Uri.parse("package:${ctx.packageName}")
                    intent.data = uri
                    ctx.startActivity(intent)
                }
            }
        })
    }

    override fun initData() {
        // If the extras or the bean are missing, every field keeps its default, so callType stays
        // 0 and the screen behaves as an outgoing call with an empty user and channel.
        intent.extras?.let { bundle ->
            bundle.getParcelable<InvitationCallBean>("InvitationCallBean")?.let {
                this.callType = it.type
                this.matchUserId = it.matchUserId
                this.avatarUrl = it.avatar
                this.userName = it.name
                this.channelName = it.channelName
            }
        }
    }

    override fun getLayoutResId() = R.layout.lottie_layout

    override fun observeData() {
    }

    /**
     * Pressing back asks for confirmation instead of leaving, and only a confirmed choice ends the
     * call.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    var exitDialog: ConfirmDialog? = null
    /**
     * The dialog is built on first use and reused after that.
     */
    fun showExitDialog() {
        if (exitDialog == null) {
            val builder =
                CommonDialogBuilder(activityContext)
            builder.message = "Are your want to exit?"
            builder.positiveText = "Yes"
            builder.showPositive = true
            builder.negativeText = "No"
            builder.showNegative = true
            builder.listener = ExitDialogListener()
            exitDialog = builder.build()
        }
        exitDialog?.show()
    }

    class ExitDialogListener : ConfirmDialog.ChoiceListener {
        override fun onClick(which: Int) {
            // 1 is the confirming choice
            if (which == 1) {
                // Posted as sticky, so onLeaveChannelEvent still receives it; that handler removes
                // it once the call is torn down.
                EventBus.getDefault().postSticky(LeaveChannelEvent())
            }
        }
    }

    /**
     * Restarts the call clock. It cancels any earlier timer and task, resets callDuration to 0,
     * then runs CountdownTask on the UI thread immediately and every 1000 ms after.
     */
    fun startDurationTimer() {
        if (durationTimer != null) {
            durationTimer!!.cancel()
            durationTimer = null
        }
        if (durationTask != null) {
            durationTask!!.cancel()
            durationTask = null
        }
        callDuration = 0
        durationTimer = Timer()
        durationTask = object : TimerTask() {
            override fun run() {
                (activityContext as BaseActivity).runOnUiThread(CountdownTask(this@InvitationCallActivity))
            }
        }
        durationTimer!!.schedule(durationTask, 0, 1000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onLeaveChannelEvent(event: LeaveChannelEvent) {
        if (activityContext == null) return
        // Only a positive duration is reported. For example, callDuration 45 sends
        // "FriendsChatDuration_count" with {"Duration": "45"} and the value 45.
        if (callDuration > 0) {
            val commonValues: MutableMap<String, String> = HashMap()
            commonValues["Duration"] = callDuration.toString()
            // the analytics tracker is expected to be the Umeng one
            AnalyticsHolder.getInstance() as UmengEventTracker
            MobclickAgent.onEventValue(
                activityContext,
                "FriendsChatDuration_count",
                commonValues,
                callDuration
            )
        }
        (ActivityStack.getInstance().topActivity as BaseActivity).handler.postDelayed(CallManagerInitTask.INSTANCE, 100)
        // After CallManagerInitTask is queued on the top activity's handler 100 ms out, the
        // invitation is cancelled and the channel is left, and each manager is created first if it
        // does not exist yet.
        if (RtmInvitationManager.instance == null) {
            RtmInvitationManager.instance = RtmInvitationManager()
        }
        RtmInvitationManager.instance!!.cancelInvitation(null)
        if (AudioChannelManager.instance == null) {
            AudioChannelManager.instance = AudioChannelManager()
        }
        AudioChannelManager.instance!!.leaveChannel()
        // Clears the shared in-call flags so that a later call starts from a clean state.
        RtmInvitationManager.callInProgress = false
        AudioChannelManager.connected = false
        finish()
        // The sticky event is removed only after teardown, so the next subscriber does not replay
        // this leave.
        EventBus.getDefault().removeStickyEvent(LeaveChannelEvent::class.java)
    }

    /**
     * Teardown mirrors the setup: the animator, sound effect, EventBus registration, duration
     * timer and phone-state listener are all stopped here.
     */
    override fun release() {
        super.release()
        avatarAnimator?.cancel()
        stopCallAudio()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (durationTask != null) {
            durationTask!!.cancel()
        }
        if (durationTimer != null) {
            durationTimer!!.cancel()
        }
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
    }

    /**
     * Stops the call sound effect, creating and initialising the SoundManager first if none exists
     * yet.
     */
    fun stopCallAudio() {
        synchronized(SoundManager::class.java) {
            if (SoundManager.instance == null) {
                SoundManager.instance = SoundManager()
                SoundManager.instance!!.init()
            }
        }
        SoundManager.instance!!.stopEffectA()
    }

    override fun onPause() {
        super.onPause()
        if (avatarAnimator != null) {
            avatarAnimator!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (avatarAnimator != null) {
            avatarAnimator!!.resume()
        }
        // Clears notifications each time the screen comes back to the foreground.
        NotificationHelper.clear()
    }

    @JvmField var giftList: List<GiftItemRt>? = null
    /**
     * The gift-list result and the send-gift result are handled the same way: on success (z true)
     * the result is cast to GiftListRt, replaces giftList and triggers showGifts. Failures and
     * other tags are ignored.
     */
    override fun onCallBack(tag: RequestTag, z: Boolean, t: Any?) {
        when (tag) {
            RequestTag.getGiftList-> {
                if (z) {
                    val result = t as GiftListRt
                    giftList = result.giftList
                    showGifts()
                }
            }
            RequestTag.postSendGift -> {
                if (z) {
                    val result = t as GiftListRt
                    giftList = result.giftList
                    showGifts()
                }
            }
            else -> Unit
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onInviterUserInfoEvent(event: InviterUserInfoEvent) {
        // Only an incoming call (callType 1) takes the inviter's id, name, avatar and channel, and
        // makes the avatar open the profile. The sticky event is removed in every case.
        binding?.apply {
            if (callType == 1) {
                inviterId = event.id
                inviterName = event.name
                inviterAvatar = event.avatar
                ImageLoaderUtils.loadCircleImage(activityContext, inviterAvatar, shareIcon)
                ImageLoaderUtils.loadCircleImage(activityContext, inviterAvatar, searchIcon)
                nameView.visibility = View.VISIBLE
                nameView.text = inviterName
                // For an incoming call this replaces the channel name read in initData.
                channelName = event.channelName
                shareIcon.setOnClickListener(ProfileClickListener(this@InvitationCallActivity))
            }
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    @JvmField var inviterId: Long = 0
    var inviterAvatar: String? = ""
    @JvmField var inviterName: String? = ""
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onHeartBeatEvent(event: HeartBeatEvent) {
        // Each heartbeat records the current call duration; the event is consumed right away.
        heartBeatTick = callDuration
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @Throws(MalformedURLException::class)
    fun onGiftPlayEvent(event: GiftPlayEvent) {
        val sender = event.sender
        val giftType = event.giftType
        val giftUrl = event.giftUrl
        // A malformed giftUrl throws here, before the sticky event is removed, so the event stays
        // in EventBus.
        val url = URL(giftUrl)
        if (binding != null) {
            // Decodes only while the binding exists; the sender flag goes to the listener along
            // with this activity.
            callHelper.decodeFromURL(url, InvitationCallVideoListener(sender, this))
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onReceivedGiftEvent(event: ReceivedGiftEvent) {
        // Only records of type 1 are played. Each one becomes a GiftPlayEvent marked as not sent
        // by this user, and a null animation URL leaves giftUrl at its default.
        if (event.recordType == 1) {
            val giftType = event.giftId
            val giftUrl = event.giftAnimation
            val posterEvent = GiftPlayEvent()
            posterEvent.sender = false
            posterEvent.giftType = giftType
            if (giftUrl != null) {
                posterEvent.giftUrl = giftUrl
            }
            EventBus.getDefault().postSticky(posterEvent)
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    fun showGifts() {
        // GiftListPostTask is posted 300 ms later, and only when the list is non-null and has at
        // least one item.
        if (giftList != null && !giftList!!.isEmpty()) {
            handler.postDelayed(GiftListPostTask(this), 300)
        }
    }

    var ringingState = TelephonyManager.CALL_STATE_RINGING
    /**
     * Checked in initListeners; all four must be granted before the call is set up.
     */
    val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    var phoneStateListener: PhoneStateListener = CallStateListener()
    /**
     * A nested class with no reference to the activity, so it reaches the call only through a
     * non-sticky LeaveChannelEvent on the default bus.
     */
    class CallStateListener : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            super.onCallStateChanged(state, incomingNumber)
            // leave the channel once a phone call goes off-hook
            if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                EventBus.getDefault().post(LeaveChannelEvent())
            }
        }
    }

    companion object {
        const val NO_REQUEST = 0
        /**
         * Builds the extras that initData reads, using the same "InvitationCallBean" key.
         */
        fun newArguments(bean: InvitationCallBean): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("InvitationCallBean", bean)
            return bundle
        }
    }
}
