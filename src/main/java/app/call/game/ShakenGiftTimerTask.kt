/*
 * Posts a new ShakenGiftEvent on EventBus each time the timer fires.
 */
package app.call.game

import java.util.TimerTask
import net.mirinor.common.bean.event.ShakenGiftEvent

class ShakenGiftTimerTask : TimerTask() {

    override fun run() {
        org.greenrobot.eventbus.EventBus.getDefault().post(ShakenGiftEvent())
    }
}
