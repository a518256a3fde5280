/*
 * Reacts to a remote user leaving the RTC channel by showing a toast and posting a
 * LeaveChannelEvent on EventBus.
 */
package app.call

import app.media2.ToastUtils
import io.agora.rtc.IRtcEngineEventHandler
import net.mirinor.common.bean.event.LeaveChannelEvent

class CallEngineHandler : IRtcEngineEventHandler() {

    override fun onUserOffline(uid: Int, reason: Int) {
        ToastUtils.getInstance().showToast("Handed out")
        org.greenrobot.eventbus.EventBus.getDefault().post(LeaveChannelEvent())
    }
}
