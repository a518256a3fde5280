/*
 * A timer task that counts call seconds: each run adds one to the activity's counter and posts the
 * activity's one shared countdown event on the default EventBus.
 */
package app.call

import net.mirinor.common.bean.event.TalkCountDownEvent
import net.mirinor.ui.match.MatcherActivity
import org.greenrobot.eventbus.EventBus
import java.util.TimerTask

class CallCountDownTask(private val activity: MatcherActivity) : TimerTask() {
    override fun run() {
        activity.elapsedSeconds++
        val countDownEvent: TalkCountDownEvent? = activity.talkCountDownEvent
        // The activity's event must be set before the timer starts, or the !! throws here.
        countDownEvent!!.count = activity.elapsedSeconds
        EventBus.getDefault().post(activity.talkCountDownEvent)
    }

}
