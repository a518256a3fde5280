/*
 * Marks which of two title views is selected to match the ViewPager2 page: page 0 selects
 * subtitleText and page 1 selects titleText. Any other index, or a null binding, leaves both views
 * unchanged.
 */
package app.found.listeners

import androidx.viewpager2.widget.ViewPager2
import app.databinding.ActionBarPagerBinding3
import net.mirinor.ui.found.CityInstantActivity

internal class CityInstantPageChangeListener(private val activity: CityInstantActivity) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(n: Int) {
        val binding = activity.binding as ActionBarPagerBinding3?
        if (binding != null) {
            if (n == 0) {
                binding.subtitleText.isSelected = true
                binding.titleText.isSelected = false

            } else if (n == 1) {
                binding.titleText.isSelected = true
                binding.subtitleText.isSelected = false

            }
        }
    }
}
