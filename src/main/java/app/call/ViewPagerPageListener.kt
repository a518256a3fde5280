/*
 * Hides the pager's title on the first page and shows it on every other page; scroll callbacks are
 * ignored.
 */
package app.call

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.databinding.PagerBinding

class ViewPagerPageListener(private val binding: PagerBinding) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(arg0: Int) {
    }

    override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
    }

    override fun onPageSelected(arg0: Int) {
        // arg0 is the index of the selected page, and only index 0 hides the title.
        if (arg0 == 0) binding.titleView.visibility =
            View.GONE else binding.titleView.visibility = View.VISIBLE
    }

}
