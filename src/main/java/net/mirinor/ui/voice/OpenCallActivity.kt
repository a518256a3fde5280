/*
 * Joins a voice channel through a bound RTC service and attaches click listeners to the screen's
 * text views. onInitData takes the channel name from the intent extras. observeData binds the
 * service through RtcServiceConnection. Once the connection reports status 1, it takes the
 * AudioChannelManager from the binder, configures it, and either switches to or sets the channel.
 * release leaves the channel if a manager was obtained.
 */
package net.mirinor.ui.voice

import android.content.ComponentName
import android.os.Binder
import app.mvvm.BaseViewModel
import app.ui.voice.OpenCallEventHandler
import app.ui.voice.MuteToggleListener
import app.ui.voice.SpeakerToggleListener
import app.ui.voice.OpenCallCloseListener
import app.common.config.BaseTrackingFragment
import net.mirinor.common.service.RTCService
import app.location.AudioChannelManager
import app.publish.service.RtcServiceConnection
import app.databinding.TypefaceTextBinding

class OpenCallActivity : BaseTrackingFragment<TypefaceTextBinding, BaseViewModel<Any?>>() {
    @JvmField var callService: AudioChannelManager? = null
    var channelName: String = ""
    @JvmField var micEnabled = true
    @JvmField var speakerEnabled = true
    var serviceConnection: RtcServiceConnection? = null
    override fun getLayoutResId(): Int = 2131492920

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
            // channelName falls back to an empty string when the extra is absent.
            extras.getBoolean("isSingle", true)
            channelName = extras.getString("channelName", "")
        }
    }

    override fun observeData() {
        serviceConnection = RtcServiceConnection(this)
        serviceConnection!!.listener = object : RtcServiceConnection.ConnectionListener {
            override fun onConnectionChanged(name: ComponentName?, status: Int, binder: Binder?) {
                // Only status 1 is handled; any other status leaves callService unchanged. The
                // cast throws if binder is null or is not an RTCService.LocalBinder.
                if (status == 1) {
                    callService = (binder!! as RTCService.LocalBinder).service.rtc
                    callService?.setAudioProfileLevel(2)

                    callService?.let { callService ->
                        if (AudioChannelManager.connected) {
                            callService.switchChannel(channelName)
                        } else {
                            callService.setChannelName(channelName)
                        }
                    }
                    callService?.eventHandler = OpenCallEventHandler(this@OpenCallActivity)
                }
            }
        }
        serviceConnection!!.bindService()
        binding?.let {
            // The hint and label views get listeners built with this screen and the binding, while
            // the title view's listener gets only this screen.
            it.hintText.setOnClickListener(MuteToggleListener(this, it))
            it.labelText.setOnClickListener(SpeakerToggleListener(this, it))
            it.titleText.setOnClickListener(OpenCallCloseListener(this))
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
