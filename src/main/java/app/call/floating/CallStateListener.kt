/*
 * When the device goes off-hook, this posts a sticky LeaveChannelEvent on the default EventBus, so
 * subscribers that register afterwards still receive it.
 */
package app.call.floating

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import net.mirinor.common.bean.event.LeaveChannelEvent

class CallStateListener : PhoneStateListener() {

    override fun onCallStateChanged(state: Int, incomingNumber: String?) {
        super.onCallStateChanged(state, incomingNumber)
        when (state) {
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                val leaveEvent = LeaveChannelEvent()
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(leaveEvent)
            }
        }
    }
}
