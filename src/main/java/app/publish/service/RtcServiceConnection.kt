/*
 * Binds to and starts RTCService, and forwards its connect and disconnect callbacks to one
 * optional listener: 1 with the service's Binder on connect, 0 with null on disconnect.
 */
package app.publish.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import net.mirinor.common.service.RTCService

/**
 * 负责绑定、关联后台Service
 */
class RtcServiceConnection(mContext:Context) : ServiceConnection {
    var context:Context? = mContext
    /**
     * Set this before bindService, since callbacks that arrive while it is null are dropped.
     */
    var listener: ConnectionListener? = null
    fun bindService() {
        val serviceIntent = Intent(context!!, RTCService::class.java)
        // Binding with BIND_AUTO_CREATE creates the service if needed; also starting it keeps it
        // running after clients unbind.
        context?.bindService(serviceIntent, this, Context.BIND_AUTO_CREATE)
        context?.startService(serviceIntent)
    }

    override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
        listener?.onConnectionChanged(componentName, 1, iBinder as Binder)
    }

    override fun onServiceDisconnected(componentName: ComponentName?) {
        listener?.onConnectionChanged(componentName, 0, null)
    }

    interface ConnectionListener {
        fun onConnectionChanged(componentName: ComponentName?, i: Int, binder: Binder?)
    }
}
