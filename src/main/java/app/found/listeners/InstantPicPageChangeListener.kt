/*
 * On every page change, sets the toolbar title to activity.formatPageCounter(position). A null
 * binding makes the !! throw rather than skip the update.
 */
package app.found.listeners

import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ToolbarPagerBinding2
import net.mirinor.ui.found.InstantPicDetailActivity

internal class InstantPicPageChangeListener(private val activity: InstantPicDetailActivity) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val binding = activity.binding as ToolbarPagerBinding2?
        val toolbar: Toolbar? = binding?.toolbar
        toolbar!!.setTitle(activity.formatPageCounter(position))
    }
}
