/*
 * Joins a channel through a bound RTC service for this screen. onInitData reads channelName from
 * the intent extras, and observeData binds the service. When the connection reports status 1, the
 * AudioChannelManager from the binder is given its audio profile, channel profile, client role and
 * PodCastEventHandler. startCall then switches to or sets the channel. release leaves the channel
 * once a manager exists.
 */
package net.mirinor.ui.voice

import android.content.ComponentName
import android.os.Binder
import app.mvvm.BaseViewModel
import app.ui.voice.PodCastEventHandler
import app.common.config.BaseTrackingFragment
import net.mirinor.common.service.RTCService
import app.location.AudioChannelManager
import app.publish.service.RtcServiceConnection
import app.databinding.ConstraintRootBinding

class PodCastActivity : BaseTrackingFragment<ConstraintRootBinding, BaseViewModel<Any?>>() {
    var callService: AudioChannelManager? = null
    var channelName: String = ""
    var serviceConnection: RtcServiceConnection? = null
    override fun getLayoutResId(): Int = 2131492923

    override fun release() {
        super.release()
        if (callService != null) {
            callService!!.leaveChannel()
        }
    }

    override fun initData() {}
    override fun onInitData() {
        val extras = intent.extras
        if (extras != null) {
            channelName = extras.getString("channelName", "")
        }
    }

    override fun observeData() {
        serviceConnection = RtcServiceConnection(this)
        serviceConnection!!.listener = object : RtcServiceConnection.ConnectionListener {
            override fun onConnectionChanged(name: ComponentName?, status: Int, binder: Binder?) {
                if (status == 1) {
                    // The cast throws if binder is null or is not an RTCService.LocalBinder.
                    callService = (binder!! as RTCService.LocalBinder).service.rtc
                    callService?.setAudioProfileLevel(2)
                    // Channel profile and client role are applied before startCall, so they are
                    // already in place when the channel is switched or named.
                    if (callService != null) {
                        prepareStartCall(callService!!)
                    }
                    if (callService != null) {
                        callService!!.rtcEngine?.setClientRole(1)
                    }
                    if (callService != null) {
                        callService!!.eventHandler = PodCastEventHandler(this@PodCastActivity)
                    }
                    startCall()
                }
            }
        }
        serviceConnection!!.bindService()
    }

    private fun prepareStartCall(rtcEngine: AudioChannelManager) {
        // Nothing happens if the manager's rtcEngine is null.
        rtcEngine.rtcEngine?.setChannelProfile(1)
    }

    private fun startCall() {
        if (callService != null) {
            // connected is read from the AudioChannelManager class, not from this instance. When
            // it is true the manager switches to channelName; otherwise it only stores the name.
            if (AudioChannelManager.connected) {
                callService!!.switchChannel(channelName)
            } else {
                callService!!.setChannelName(channelName)
            }
        }
    }
}
