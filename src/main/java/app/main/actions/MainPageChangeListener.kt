/*
 * Reacts to page changes in the main pager. It sets the status bar style, maps the page to a tab
 * index, may show a one-time feedback dialog, and then posts a page switch task after 200 ms.
 */
package app.main.actions

import androidx.viewpager.widget.ViewPager
import app.ui.dialog2.FeedbackDialog
import app.media2.DisplayUtils
import app.media2.SpUtils
import net.mirinor.ui.main.MainActivity

class MainPageChangeListener(private val activity: MainActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Page 0 passes false and every other page passes true.
        if (position == 0) {
            DisplayUtils.setStatusBarStyle(activity, false)
        } else {
            DisplayUtils.setStatusBarStyle(activity, true)
        }

        // Pages from 2 upward are shifted by one, so page 2 selects tab 3, while pages 0 and 1 map
        // directly.
        if (position >= 2) {
            activity.updateTabSelection(position + 1)
        } else {
            activity.updateTabSelection(position)
        }

        if (position != 1) {

            // The dialog shows only off page 1, once the like flag is set and the shown flag is
            // not. Writing the shown flag afterwards makes later selections skip it.
            if (!SpUtils.getBoolean("sp_has_show_gp_comment", false) && SpUtils.getBoolean("sp_has_like_tag", false)) {
                // Any dialog already held is dismissed first, so mDialogHelper keeps only the new
                // one.
                activity.mDialogHelper?.dismissAllowingStateLoss()
                activity.mDialogHelper = FeedbackDialog()
                activity.mDialogHelper?.show(activity.supportFragmentManager)
                SpUtils.putBoolean("sp_has_show_gp_comment", true)
            }

        }

        activity.handler.postDelayed(PageSwitchRunnable(activity), 200)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
