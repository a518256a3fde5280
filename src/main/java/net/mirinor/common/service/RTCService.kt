/*
 * Binds clients to a service that exposes one shared AudioChannelManager, creating that singleton
 * when first needed; the binder returns the service itself, and onUnbind returns false so onRebind
 * is never requested.
 */
package net.mirinor.common.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import app.location.AudioChannelManager

class RTCService : Service() {

    val binder = LocalBinder()

    val rtc: AudioChannelManager

    init {
        if (AudioChannelManager.instance == null) {
            AudioChannelManager.instance = AudioChannelManager()
        }
        rtc = AudioChannelManager.instance!!
    }

    inner class LocalBinder : Binder() {
        val service: RTCService
            get() = this@RTCService
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return false
    }

}
