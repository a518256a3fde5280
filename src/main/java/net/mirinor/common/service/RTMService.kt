package net.mirinor.common.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The real-time messaging service. It hands out no binder yet, so a bind gets null.
 */
class RTMService : Service() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
