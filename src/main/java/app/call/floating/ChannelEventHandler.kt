/*
 * When a remote RTC user goes offline, this shows a toast and posts a plain, non-sticky
 * LeaveChannelEvent on the default EventBus.
 */
package app.call.floating

import app.media2.ToastUtils
import io.agora.rtc.IRtcEngineEventHandler
import net.mirinor.common.bean.event.LeaveChannelEvent

class ChannelEventHandler : IRtcEngineEventHandler() {
    override fun onUserOffline(uid: Int, reason: Int) {
        ToastUtils.getInstance().showToast("Handed out")
        org.greenrobot.eventbus.EventBus.getDefault().post(LeaveChannelEvent())
    }
}
