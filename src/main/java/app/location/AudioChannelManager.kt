package app.location

import app.global.AppGlobals
import app.media2.SpUtils
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine

/**
 * The voice engine of the process: one engine, one channel at a time. Engine events go to the
 * [eventHandler] the current call screen sets; a last-mile probe result goes to [voiceQualityCallBack].
 * The joined channel is kept as "sp_last_channel_name" until it is left.
 */
class AudioChannelManager {
    var eventHandler: IRtcEngineEventHandler? = null
    var voiceQualityCallBack: QualityListener? = null
    var currentChannel: String? = null
        private set

    //声网AppId:正式,测试
    private val appId = if (SpUtils.getInt("sp_ip_env", 1) == 1) {
        "YOUR_RTM_APP_ID_RELEASE"
    } else {
        "YOUR_RTM_APP_ID_TEST"
    }

    interface QualityListener {
        fun onQuality(quality: Int)
    }

    private val engineHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            connected = true
            SpUtils.putString("sp_last_channel_name", channel)
            eventHandler?.onJoinChannelSuccess(channel, uid, elapsed)
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            eventHandler?.onLeaveChannel(stats)
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            eventHandler?.onUserJoined(uid, elapsed)
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            eventHandler?.onUserOffline(uid, reason)
        }

        override fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo>?, totalVolume: Int) {
            eventHandler?.onAudioVolumeIndication(speakers, totalVolume)
        }

        override fun onLastmileQuality(quality: Int) {
            networkQuality = quality
            voiceQualityCallBack?.onQuality(quality)
        }

        override fun onError(err: Int) {
            eventHandler?.onError(err)
        }
    }

    /** Created on first use; null when the engine cannot be created. */
    var rtcEngine: RtcEngine? = null
        get() {
            if (field == null) {
                try {
                    field = RtcEngine.create(AppGlobals.context, appId, engineHandler)
                    field?.enableAudioVolumeIndication(200, 3, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return field
        }
        private set

    fun setAudioProfileLevel(level: Int) {
        rtcEngine?.setAudioProfile(level, Constants.AUDIO_SCENARIO_CHATROOM_ENTERTAINMENT)
    }

    //加入频道
    fun setChannelName(channelName: String?) {
        if (channelName.isNullOrEmpty()) return
        currentChannel = channelName
        rtcEngine?.joinChannel(null, channelName, null, 0)
    }

    fun switchChannel(channelName: String?) {
        if (channelName.isNullOrEmpty()) return
        currentChannel = channelName
        rtcEngine?.switchChannel(null, channelName)
    }

    //离开频道
    fun leaveChannel() {
        connected = false
        currentChannel = null
        SpUtils.putString("sp_last_channel_name", "")
        rtcEngine?.leaveChannel()
    }

    companion object {
        @JvmField
        var instance: AudioChannelManager? = null

        /** True from joining a channel until it is left. */
        @JvmField
        var connected = false

        /** The last probe's quality, -1 before one reports. */
        @JvmField
        var networkQuality = -1

        @JvmStatic
        fun getInstance(): AudioChannelManager {
            if (instance == null) {
                instance = AudioChannelManager()
            }
            return instance!!
        }
    }
}
