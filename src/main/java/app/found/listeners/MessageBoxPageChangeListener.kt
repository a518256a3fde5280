/*
 * Highlights the tab for the selected ViewPager2 page by toggling isSelected on three groups of
 * three views: contentLayout/titleText/backButton for page 0, bottomLayout/footerText/menuButton
 * for page 1 and searchLayout/tipText/searchButton for page 2.
 */
package app.found.listeners

import androidx.viewpager2.widget.ViewPager2
import app.databinding.ActionBarPagerBinding
import net.mirinor.ui.found.MessageBoxActivity

internal class MessageBoxPageChangeListener(private val activity: MessageBoxActivity) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(n: Int) {
        // The binding is read on each call rather than held by the listener, so a null binding
        // leaves the current selection as it is.
        val binding = activity.binding as ActionBarPagerBinding?
        if (binding != null) {
            // Each branch sets its own group to true and both other groups to false, so exactly
            // one group stays selected. An index beyond 2 changes nothing.
            if (n == 0) {
                // 第一个页面
                binding.contentLayout.isSelected = true
                binding.titleText.isSelected = true
                binding.backButton.isSelected = true

                binding.searchLayout.isSelected = false
                binding.tipText.isSelected = false
                binding.searchButton.isSelected = false

                binding.bottomLayout.isSelected = false
                binding.footerText.isSelected = false
                binding.menuButton.isSelected = false

            } else if (n == 1) {
                // 第二个页面
                binding.bottomLayout.isSelected = true
                binding.footerText.isSelected = true
                binding.menuButton.isSelected = true

                binding.contentLayout.isSelected = false
                binding.titleText.isSelected = false
                binding.backButton.isSelected = false

                binding.searchLayout.isSelected = false
                binding.tipText.isSelected = false
                binding.searchButton.isSelected = false

            } else if (n == 2) {
                // 第三个页面
                binding.searchLayout.isSelected = true
                binding.tipText.isSelected = true
                binding.searchButton.isSelected = true

                binding.bottomLayout.isSelected = false
                binding.footerText.isSelected = false
                binding.menuButton.isSelected = false
                binding.contentLayout.isSelected = false
                binding.titleText.isSelected = false
                binding.backButton.isSelected = false
            }
        }
    }
}
