/*
 * Receives an unread count from BadgeCountManager and shows one view inside the first tab's custom
 * view when the count is positive.
 */
package app.found.home

import android.view.View
import app.databinding.TabPagerBinding
import app.location.BadgeCountManager

// 控制第一个 tab 自定义视图上的角标
class TabBadgeListener(val binding: TabPagerBinding) : BadgeCountManager.BadgeCountListener {

    override fun onCount(count: Int) {
        // Zero or a negative count hides the view. The safe calls do nothing if the tab, its
        // custom view or the view is missing.
        if (count > 0) {
            binding.tabLayout.getTabAt(0)?.customView?.findViewById<View>(2131297959)?.visibility = View.VISIBLE
        } else {
            binding.tabLayout.getTabAt(0)?.customView?.findViewById<View>(2131297959)?.visibility = View.GONE
        }
    }

    /**
     * A failed count lookup is handled like a zero count.
     */
    override fun onFail() {
        binding.tabLayout.getTabAt(0)?.customView?.findViewById<View>(2131297959)?.visibility = View.GONE
    }
}
