/*
 * Keeps the activity's tab switch in step with a ViewPager2 by checking the tab at the selected
 * page index; nothing happens while the activity's binding is null.
 */
package app.gift.ui

import androidx.viewpager2.widget.ViewPager2
import net.mirinor.ui.gift.GiftWallActivity

class GiftWallPageListener(private val activity: GiftWallActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {

        activity.run {
            binding?.run {
                tabSwitch.setCheckedItem(position)
            }
        }

    }
}
