/*
 * When the pager selects page 1, clears the stored week-task red-point flag and posts
 * WeekTaskRedPointEvent on the default EventBus; other pages change nothing.
 */
package app.store

import androidx.viewpager2.widget.ViewPager2
import app.media2.SpUtils
import net.mirinor.common.bean.event.WeekTaskRedPointEvent
import org.greenrobot.eventbus.EventBus

class WeekTaskPageListener : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (position == 1) {
            // 切换到周任务
            SpUtils.putBoolean("sp_red_point_week_task", false)
            EventBus.getDefault().post(WeekTaskRedPointEvent())
        }
    }
}
