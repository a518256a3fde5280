/*
 * Wraps one RTM client to log in with a server-issued token, run voice-call invitations in both
 * directions, and turn peer text messages into EventBus events. The client is built lazily by
 * rtmClientInstance, which also attaches callEventHandler to the call manager, so init() must run
 * before any invitation method does anything. requestTokenAndLogin fetches a token and logs in,
 * and LoginCallback then sets loggedIn. Incoming invitations are refused while busy; otherwise
 * they are stored, ring, raise a notification and post an InviteCallEvent. The companion flags
 * callInProgress and incomingCallActive and pendingInvitation are shared state, written by the
 * call callbacks and reset by clearInvitations.
 */
package app.location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import app.api.RequestHeaders
import app.api.InstantApi
import app.api.RequestTag
import app.cache.UserCache
import app.global.AppGlobals
import app.hipo.game.api.ResetYDFlagCallback
import app.media2.SpUtils
import app.media2.ToastUtils
import app.net.json.GsonHelper
import app.net2.RequestBuilder
import app.resource.NotificationHelper
import app.util2.AppUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmCallManager
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import io.agora.rtm.RtmMessage
import io.agora.rtm.SendMessageOptions
import net.mirinor.common.bean.CommandBean
import net.mirinor.common.bean.dto.InvitationCallBean
import net.mirinor.common.bean.event.BecomeFriendEvent
import net.mirinor.common.bean.event.CharacterMatchEvent
import net.mirinor.common.bean.event.CommandEvent
import net.mirinor.common.bean.event.GameApplyEvent
import net.mirinor.common.bean.event.GameCancelEvent
import net.mirinor.common.bean.event.GameConfirmApplyEvent
import net.mirinor.common.bean.event.GameInviteEvent
import net.mirinor.common.bean.event.GameTurntableResultEvent
import net.mirinor.common.bean.event.HeartBeatEvent
import net.mirinor.common.bean.event.InviteCallEvent
import net.mirinor.common.bean.event.InviterUserInfoEvent
import net.mirinor.common.bean.event.RandomGiftEvent
import net.mirinor.common.bean.event.ReceivedGiftEvent
import net.mirinor.common.bean.event.RefreshPlanetEvent
import net.mirinor.common.bean.event.ShowDialogEvent
import net.mirinor.common.bean.result.CharacterMatchRt
import net.mirinor.common.bean.result.RTMTokenRt
import net.mirinor.ui.match.InvitationCallActivity
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * Usually reached through getInstance(), but the constructor is public; a second instance would
 * build its own client while sharing the companion flags and pendingInvitation.
 */
class RtmInvitationManager {
    // RTM客户端实例
    var client: RtmClient? = null 
    // RTM通话管理器
    var callManager: RtmCallManager? = null
    // 本地邀请实例
    var localInvitation: LocalInvitation? = null
    // 远端邀请实例
    @JvmField var remoteInvitation: RemoteInvitation? = null
    // 回调
    var callEventListener: RtmCallEventListener? = null

    /**
     * Set true only by LoginCallback on success, and set false by onTokenExpired and by a
     * successful logout; requestTokenAndLogin skips the login call while it is true.
     */
    var loggedIn = false
    /**
     * These fields are overwritten on every received message and keep the parts of the last one;
     * each sub-field is the JSON text of that element (toString), or null when the key is absent,
     * so Gson can parse it again into an event.
     */
    var messageJson: JsonObject? = null
    var messageType: String? = null
    var dataJson: String? = null
    var giftJson: String? = null
    var beFriendJson: String? = null
    var messageBodyJson: String? = null
    var messageText: String? = null

    private val userFriendCmd = HashMap<String, Any>()

    //声网AppId:正式,测试
    var appId = if (SpUtils.getInt("sp_ip_env", 1) == 1) {
        "YOUR_RTM_APP_ID_RELEASE"
    } else {
        "YOUR_RTM_APP_ID_TEST"
    }

    //点对点消息发送结果回调
    interface MessageSendCallback {
        /**
         * SendMessageCallback passes the Void success value here, which is null, and the RTM
         * ErrorInfo to onFail.
         */
        fun onSuccess(result: Any?)
        fun onFail(error: Any?)
    }

    //呼叫事件监听
    val callEventHandler: RtmCallEventListener = object : RtmCallEventListener {

        // Any end of our outgoing attempt, whether accepted, canceled or failed, clears
        // callInProgress so the busy check in onRemoteInvitationReceived lets new invitations
        // through again.
        override fun onLocalInvitationAccepted(invitation: LocalInvitation?, response: String?) {
            callInProgress = false
            if (callEventListener != null) {
                callEventListener!!.onLocalInvitationAccepted(invitation, response)
            }
        }

        override fun onLocalInvitationCanceled(invitation: LocalInvitation?) {
            callInProgress = false
            if (callEventListener != null) {
                callEventListener!!.onLocalInvitationCanceled(invitation)
            }
        }

        override fun onLocalInvitationFailure(invitation: LocalInvitation?, errorCode: Int) {
            callInProgress = false
            if (callEventListener != null) {
                callEventListener!!.onLocalInvitationFailure(invitation, errorCode)
            }
        }

        // The peer has only been reached and the call is still ringing, so no flag changes here.
        override fun onLocalInvitationReceivedByPeer(invitation: LocalInvitation?) {
            if (callEventListener != null) {
                callEventListener!!.onLocalInvitationReceivedByPeer(invitation)
            }
        }

        // Besides clearing the busy flag, the ring is stopped; SoundManager is created under the
        // class lock if needed, so the stop call always has an instance to act on.
        override fun onLocalInvitationRefused(invitation: LocalInvitation?, response: String?) {
            callInProgress = false
            //挂断时停止a声
            synchronized(SoundManager::class.java) {
                if (SoundManager.instance == null) {
                    SoundManager.instance = SoundManager()
                    SoundManager.init(SoundManager.instance!!)
                }
            }
            SoundManager.instance!!.stopEffectA()
            if (callEventListener != null) {
                callEventListener!!.onLocalInvitationRefused(invitation, response)
            }
        }

        // callInProgress stays true (set when the invitation arrived), so further invitations keep
        // being refused while this call runs.
        override fun onRemoteInvitationAccepted(invitation: RemoteInvitation?) {
            if (callEventListener != null) {
                callEventListener!!.onRemoteInvitationAccepted(invitation)
            }
        }

        // The caller withdrew, so the ring stops, both flags reset and the notification helper is
        // cleared before the listener hears of it.
        override fun onRemoteInvitationCanceled(invitation: RemoteInvitation?) {

            //被呼叫人取消后,需要停止a声
            synchronized(SoundManager::class.java) {
                if (SoundManager.instance == null) {
                    SoundManager.instance = SoundManager()
                    SoundManager.init(SoundManager.instance!!)
                }
            }
            SoundManager.instance!!.stopEffectA()

            //需要取消通知
            incomingCallActive = false
            callInProgress = false
            NotificationHelper.clear()
            if (callEventListener != null) {
                callEventListener!!.onRemoteInvitationCanceled(invitation)
            }
        }

        // Compared by identity with the stored invitation: one refused as busy is never stored, so
        // its failure does not end the call that is active.
        override fun onRemoteInvitationFailure(invitation: RemoteInvitation?, errorCode: Int) {
            if (invitation === remoteInvitation) callInProgress = false
            if (callEventListener != null) {
                callEventListener!!.onRemoteInvitationFailure(invitation, errorCode)
            }
        }

        override fun onRemoteInvitationReceived(invitation: RemoteInvitation?) {
            // This is stored after the busy check because refuseInvitation() and
            // acceptInvitation() act on whatever remoteInvitation holds. A second incoming
            // invitation refused as busy therefore does not replace the first one.

            //已在通话中,直接返回拒绝
            if (callInProgress || AudioChannelManager.connected) {
                invitation!!.response = "It's busy"
                callManager?.refuseRemoteInvitation(invitation, RefuseInvitationCallback())
                return
            }
            remoteInvitation = invitation
            //放a声
            synchronized(SoundManager::class.java) {
                if (SoundManager.instance == null) {
                    SoundManager.instance = SoundManager()
                    SoundManager.init(SoundManager.instance!!)
                }
            }
            SoundManager.instance!!.playConnected()

            //构建显示事件
            pendingInvitation = InvitationCallBean()

            pendingInvitation?.type = 1
            pendingInvitation?.channelName = invitation!!.content
            pendingInvitation?.avatar = UserCache.getCurrentUser().avatar

            //显示通知
            val context = AppGlobals.context
            val bean = pendingInvitation!!
            // String concatenation always yields a non-null String; a null channel name becomes
            // the text "null".
            val channelName = "" + pendingInvitation!!.channelName
            val bundle = Bundle()
            bundle.putParcelable("InvitationCallBean", bean)
            bundle.putString("channelName", channelName)
            NotificationHelper.notificationManager = NotificationManagerCompat.from(context)
            val intent = Intent(context, InvitationCallActivity::class.java)
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so each new
            // invitation replaces the extras of the previous one; FLAG_IMMUTABLE keeps the intent
            // from being altered by its receiver.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            // Android vibration pattern in milliseconds: wait 0, vibrate 500, pause 1000, vibrate
            // 1500; only the pre-O branch uses it.
            val vibratePattern = longArrayOf(0L, 500L, 1000L, 1500L)
            // From Android O on, a notification needs a channel: setChannelId(packageName)
            // replaces the "1230" id given to the builder, so the notification goes to the "msg"
            // channel created below with high importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val builder = Notification.Builder(context, 1230.toString())
                    .setContentTitle("Hi Po")
                    .setContentText("Friend invite you to a voice call")
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setSmallIcon(2131623945)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, 2131623945))
                    .setContentIntent(pendingIntent)
                    .setChannelId(context.packageName)
                val channel = NotificationChannel(
                    context.packageName,
                    "msg",
                    NotificationManager.IMPORTANCE_HIGH
                )
                val manager = NotificationHelper.notificationManager
                if (manager != null) {
                    manager.createNotificationChannel(channel)
                    // The fixed id 1230 means a newer invitation notification replaces the earlier
                    // one instead of stacking.
                    manager.notify(1230, builder.build())
                }
            } else {
                // Before O there are no channels, so sound, lights and vibration are set on the
                // notification itself.
                val builder = Notification.Builder(context)
                    .setContentTitle("Hi Po")
                    .setContentText("Friend invite you to a voice call")
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setSmallIcon(2131623945)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, 2131623945))
                    .setVibrate(vibratePattern)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
                val manager = NotificationHelper.notificationManager
                manager?.notify(1230, builder.build())
            }

            //然后发送事件,显示弹窗
            val inviteCallEvent = InviteCallEvent()
            inviteCallEvent.invitation = true
            inviteCallEvent.dataBean = pendingInvitation
            EventBus.getDefault().post(inviteCallEvent)

            // Both flags are set last; from here until a cancel, refuse or failure callback or
            // clearInvitations, every new invitation takes the busy branch above.
            incomingCallActive = true
            callInProgress = true
        }

        // Fires when our own refusal completes; as in onRemoteInvitationFailure, only the stored
        // invitation clears the busy flag.
        override fun onRemoteInvitationRefused(invitation: RemoteInvitation?) {
            if (invitation === remoteInvitation) callInProgress = false
            if (callEventListener != null) {
                callEventListener!!.onRemoteInvitationRefused(invitation)
            }
        }
    }

    //点对点消息监听,按消息类型分发事件
    var clientListener: RtmClientListener? = object : RtmClientListener {

        override fun onConnectionStateChanged(state: Int, reason: Int) {}

        override fun onFileMessageReceivedFromPeer(message: RtmFileMessage?, peerId: String?) {}

        override fun onImageMessageReceivedFromPeer(message: RtmImageMessage?, peerId: String?) {}

        override fun onMediaDownloadingProgress(progress: RtmMediaOperationProgress?, requestId: Long) {}

        override fun onMediaUploadingProgress(progress: RtmMediaOperationProgress?, requestId: Long) {}

        // Parses the text as a JSON object; a known messageType deserializes one sub-field into an
        // event and returns, while an unknown or missing type falls through to the CommandBean
        // path. Text that is not a JSON object, or a field of the wrong shape, throws and is
        // caught, so nothing is posted. For example, {"messageType":"message_heart_beat"} posts
        // one HeartBeatEvent.
        override fun onMessageReceived(rtmMessage: RtmMessage, peerId: String) {
            messageText = rtmMessage.text
            try {
                messageJson = JsonParser.parseString(messageText).asJsonObject
                messageType = messageJson?.get("messageType")?.asString
                dataJson = messageJson?.get("data")?.toString()
                giftJson = messageJson?.get("giftMessageData")?.toString()
                beFriendJson = messageJson?.get("beFriendData")?.toString()
                messageBodyJson = messageJson?.get("messageData")?.toString()
                when (messageType) {
                    "message_game_turntable_run" -> {
                        val event = GsonHelper.fromJson<GameTurntableResultEvent>(dataJson, GameTurntableResultEvent::class.java)
                        EventBus.getDefault().post(event)
                        return
                    }
                    "message_extra" -> {
                        val event = GsonHelper.fromJson<InviterUserInfoEvent>(dataJson, InviterUserInfoEvent::class.java)
                        EventBus.getDefault().post(event)
                        return
                    }
                    "message_character_match_user" -> {
                        // "state" is read from the top level; matchInfo is parsed only when state
                        // is 1, and status is copied as is, so state 0 posts status 0 with no
                        // matchInfo, and a missing state posts a null status.
                        val state = messageJson?.get("state")?.asInt
                        val event = CharacterMatchEvent()
                        if (state != null && state == 1) {
                            event.matchInfo = GsonHelper.fromJson<CharacterMatchRt>(messageBodyJson, CharacterMatchRt::class.java)
                        }
                        event.status = state
                        EventBus.getDefault().post(event)
                        return
                    }
                    "message_match_random_gift" -> {
                        val event = GsonHelper.fromJson<RandomGiftEvent>(messageBodyJson, RandomGiftEvent::class.java)
                        // postSticky keeps the last event of this class for subscribers that
                        // register later; the friend and turntable-invite branches below use it
                        // for the same reason.
                        EventBus.getDefault().postSticky(event)
                        return
                    }
                    "message_game_turntable_byInviteAnswer" -> {
                        val event = GsonHelper.fromJson<GameApplyEvent>(dataJson, GameApplyEvent::class.java)
                        EventBus.getDefault().postSticky(event)
                        return
                    }
                    "message_gift_receive" -> {
                        val receivedGiftEvent: ReceivedGiftEvent =
                            GsonHelper.fromJson<ReceivedGiftEvent>(giftJson, ReceivedGiftEvent::class.java)
                        EventBus.getDefault().post(receivedGiftEvent)
                        return
                    }
                    "message_user_to_be_friend" -> {
                        val event = GsonHelper.fromJson<BecomeFriendEvent>(beFriendJson, BecomeFriendEvent::class.java)
                        EventBus.getDefault().postSticky(event)
                        return
                    }
                    "message_start_match_call_three_min" -> {
                        try {
                            val event = ShowDialogEvent(ShowDialogEvent.TAG.VOICEMATCH_DAILY_AWARD_DIALOG)
                            // Here "data" must be a JSON primitive read as a string, unlike the
                            // other branches that re-serialize it; an object or array makes
                            // asString throw, and the inner catch prints it and still returns.
                            val tips = messageJson?.get("data")?.asString
                            event.tips = tips
                            EventBus.getDefault().post(event)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return
                    }
                    "message_game_turntable_inviteAnswer" -> {
                        val event = GsonHelper.fromJson<GameConfirmApplyEvent>(dataJson, GameConfirmApplyEvent::class.java)
                        EventBus.getDefault().postSticky(event)
                        return
                    }
                    "message_game_turntable_cancel" -> {
                        EventBus.getDefault().post(GameCancelEvent())
                        return
                    }
                    "message_match_opportunity_compensate" -> {
                        try {
                            // The tip text comes from its own top-level key; the toast shows only
                            // when ToastUtils already holds a toast and shouldShow accepts the
                            // text, and it is forced to LENGTH_LONG and centered.
                            // RefreshPlanetEvent is posted whether or not any tip was shown.
                            val tips = messageJson?.get("MatchOpportunityCompensate")?.asString
                            if (AppUtils.isNotEmpty(tips)) {
                                val toastUtils = ToastUtils.getInstance()
                                if (toastUtils.toast != null && toastUtils.shouldShow(tips)) {
                                    if (toastUtils.toast!!.duration != Toast.LENGTH_LONG) {
                                        toastUtils.toast!!.duration = Toast.LENGTH_LONG
                                    }
                                    toastUtils.toast!!.setText(tips)
                                    toastUtils.toast!!.setGravity(Gravity.CENTER, 17, 17)
                                    toastUtils.toast!!.show()
                                }
                            }
                            EventBus.getDefault().post(RefreshPlanetEvent())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return
                    }
                    "message_game_turntable_invite" -> {
                        val event = GsonHelper.fromJson<GameInviteEvent>(dataJson, GameInviteEvent::class.java)
                        EventBus.getDefault().postSticky(event)
                        return
                    }
                    "message_heart_beat" -> {
                        EventBus.getDefault().post(HeartBeatEvent())
                        return
                    }
                }

                //其余消息按命令解析
                val bean: CommandBean = GsonHelper.fromJson<CommandBean>(messageText, CommandBean::class.java)
                val commandEvent = CommandEvent()
                commandEvent.code = bean.code
                commandEvent.actionType = bean.messageType
                commandEvent.channelNum = bean.channelNum
                if (bean.data != null) {
                    commandEvent.matchUserId = bean.data!!.id
                    commandEvent.name = bean.data!!.name
                    commandEvent.avatar = bean.data!!.avatar
                    commandEvent.isFocus = bean.data!!.isFocus
                    commandEvent.content = bean.data!!.content as List<String>?
                    commandEvent.gender = bean.data!!.gender
                    commandEvent.isFriend = bean.data!!.isFriends
                }
                EventBus.getDefault().post(commandEvent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onPeersOnlineStatusChanged(status: MutableMap<String, Int>?) {}

        // Only marks the session as logged out; a later requestTokenAndLogin is what fetches a new
        // token and logs in again.
        override fun onTokenExpired() {
            loggedIn = false
        }
    }

    //接受远端发来的邀请
    fun acceptInvitation(responseCallback: ResultCallback<Void?>?) {
        if (callManager != null) {
            callManager!!.acceptRemoteInvitation(remoteInvitation, LogOnlyResultCallback())
        }
    }

    //取消邀请
    fun cancelInvitation(responseCallback: ResultCallback<Void?>?) {
        if (callManager != null && localInvitation != null) {
            callManager!!.cancelLocalInvitation(localInvitation, CancelInvitationCallback())
        }
    }

    //创建RTM客户端并注册呼叫事件监听
    fun init() {
        rtmClientInstance
    }

    //清除邀请状态(退出登录时)
    fun clearInvitations() {
        localInvitation = null
        remoteInvitation = null
        pendingInvitation = null
        callInProgress = false
        incomingCallActive = false
    }

    /**
     * Returns null when the client cannot be created.
     */
    fun createMessage(): RtmMessage? {
        val rtmClient: RtmClient = rtmClientInstance ?: return null
        return rtmClient.createMessage()
    }

    /**
     * The client is cached once created; if createInstance throws, the error is printed and null
     * is returned, and the next read tries again because client is still null. The call manager is
     * fetched and given callEventHandler only once.
     */
    val rtmClientInstance: RtmClient?
        get() {
            if (client != null) {
                return client
            }
            try {
                client = RtmClient.createInstance(AppGlobals.context, appId, clientListener!!)
                if (callManager == null) {
                    // 注册 RTM Call 事件监听器
                    callManager = if (client == null) null else client!!.rtmCallManager
                    callManager!!.setEventListener(callEventHandler)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return client
        }

    //邀请逻辑,发送邀请,
    fun sendInvitation(
        targetId: String,
        channelId: String,
        responseCallback: ResultCallback<Void?>?
    ) {
        if (callManager != null) {
            // 创建 LocalInvitation 实例
            localInvitation = callManager!!.createLocalInvitation(targetId)
            //透传了通话房间号
            localInvitation?.content = (channelId)

            // 发送通话邀请
            callManager!!.sendLocalInvitation(localInvitation!!, SendInvitationCallback())
        }
    }

    //请求rtmToken,成功后登录
    fun requestTokenAndLogin() {
        val mapParams: MutableMap<String, Any> = HashMap()
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val matchQueue = InstantApi.instance!!.matchQueue
        val callBack = object : RequestHeaders.ResponseCallback {
            override fun onCallBack(tag: RequestTag, state: Boolean, result: Any?) {
                if (state) {
                    val tokenRt = result!! as RTMTokenRt
                    SpUtils.putString("sp_agora_token", tokenRt.rtmtoken)
                    val token = tokenRt.rtmtoken
                    val userId = "" + UserCache.getCurrentUser().userId
                    if (!loggedIn) {
                        val rtmClient: RtmClient? = rtmClientInstance
                        rtmClient?.login(token, userId, LoginCallback(this@RtmInvitationManager))
                    }
                }
            }
        }
        //请求进行中时不重复发起
        if (!matchQueue.requesting) {
            matchQueue.requesting = true
            val tagRef = Ref.ObjectRef<RequestTag>()
            tagRef.element = RequestTag.getRTMToken
            // The tag is wrapped in a Ref so ResetYDFlagCallback gets it along with the callback
            // and the queue.
            val request = RequestBuilder(ResetYDFlagCallback(callBack, tagRef, matchQueue))
            request.url = "api/v1/hipo/user/login/getRTMToken"
            request.modelClass = RTMTokenRt::class.java
            request.addParams(mapParams)
            request.headers = matchQueue.buildFormHeaders()
            request.method = RequestBuilder.HttpMethod.DEFAULT_GET
            request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
            matchQueue.client.add(matchQueue.sharedInstance.load(request))
        }
    }

    //注销账号
    fun logout() {
        val rtmClient = rtmClientInstance
        rtmClient?.logout(object : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {
                loggedIn = false
            }

            override fun onFailure(info: ErrorInfo?) {}
        })
    }

    //拒绝邀请逻辑,
    fun refuseInvitation(refuseInvitationCallback: ResultCallback<Void?>?) {
        if (callManager != null) {
            callManager!!.refuseRemoteInvitation(remoteInvitation, RefuseInvitationCallback())
        }
    }

    /**
     * Returns without calling sendMessageCallback at all when no client can be created; otherwise
     * the RTM result is adapted to MessageSendCallback.
     */
    fun sendMessageToPeer(
        remoteId: String,
        message: RtmMessage?,
        sendMessageOptions: SendMessageOptions,
        sendMessageCallback: MessageSendCallback
    ) {
        val rtmClient: RtmClient = rtmClientInstance ?: return
        rtmClient.sendMessageToPeer(
            remoteId,
            message,
            sendMessageOptions,
            SendMessageCallback(
                sendMessageCallback
            )
        )
    }

    companion object {


        @JvmField
        var incomingCallActive = false
        @JvmField
        var callInProgress = false

        //接受邀请结果回调
        class LogOnlyResultCallback : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {}
            override fun onFailure(errorInfo: ErrorInfo?) {}
        }

        //发送邀请回调
        class SendInvitationCallback : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {
                callInProgress = true
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                callInProgress = false
            }
        }

        /**
         * Converts RTM results into the app's MessageSendCallback, passing the ErrorInfo on
         * failure.
         */
        class SendMessageCallback(private val callback: MessageSendCallback) :
            ResultCallback<Void> {
            override fun onFailure(info: ErrorInfo?) {
                callback.onFail(info)
            }

            //发送成功的回调
            override fun onSuccess(responseInfo: Void?) {
                callback.onSuccess(responseInfo)
            }
        }


        //取消邀请回调
        class CancelInvitationCallback : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {}
            override fun onFailure(errorInfo: ErrorInfo?) {}
        }

        //拒绝邀请回调
        class RefuseInvitationCallback : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {}
            override fun onFailure(errorInfo: ErrorInfo?) {}
        }


        // 单例模式
        @JvmField
        var instance: RtmInvitationManager? = null

        @JvmStatic
        fun getInstance(): RtmInvitationManager {
            if (instance == null) {
                instance = RtmInvitationManager()
            }
            return instance!!
        }

        //登录结果回调,成功后标记已登录
        class LoginCallback(private val manager: RtmInvitationManager) : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {
                manager.loggedIn = true
            }

            override fun onFailure(errorInfo: ErrorInfo?) {}
        }

        /**
         * Rebuilt for each incoming invitation that passes the busy check, and reset only by
         * clearInvitations.
         */
        var pendingInvitation: InvitationCallBean? = null
    }
}
