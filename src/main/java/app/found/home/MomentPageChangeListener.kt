/*
 * Turns the selected ViewPager2 page into a square feed type and posts it on the default EventBus,
 * so subscribers can switch and refresh the moment list.
 */
package app.found.home

import androidx.viewpager2.widget.ViewPager2
import app.message.view.SquareFragment.SquareType
import net.mirinor.common.bean.event.SwitchMomentShowRefreshEvent
import org.greenrobot.eventbus.EventBus

class MomentPageChangeListener : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        var type = SquareType.PUBLIC_RECOMMEND
        var event = SwitchMomentShowRefreshEvent()


        // Positions 0, 1 and 2 map to attention, recommend and newest. Any other position keeps
        // the recommend default set above.
        when (position) {
            0 -> {
                type = SquareType.PUBLIC_ATTENTION
            }
            1 -> {
                type = SquareType.PUBLIC_RECOMMEND
            }
            2 -> {
                type = SquareType.PUBLIC_NEWEST
            }
        }
        event.type = type;
        EventBus.getDefault().post(event);
    }
}
