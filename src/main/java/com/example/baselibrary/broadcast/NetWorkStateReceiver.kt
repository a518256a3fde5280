package com.example.baselibrary.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.media2.NetworkUtils
import net.mirinor.common.bean.event.NetworkUnavailableEvent
import org.greenrobot.eventbus.EventBus

/**
 * Registered by MainActivity for connectivity changes: when the network is gone it posts
 * NetworkUnavailableEvent, which FoundFragment shows as its banner.
 */
class NetWorkStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            EventBus.getDefault().post(NetworkUnavailableEvent(0))
        }
    }
}
