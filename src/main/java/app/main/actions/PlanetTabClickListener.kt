/*
 * Click handler that moves the main pager to index 0, the first page.
 */
package app.main.actions

import android.view.View
import app.databinding.PagerBaseBinding
import net.mirinor.ui.main.MainActivity

/**
 * 底部栏"星球"点击：切到第 0 页
 */
class PlanetTabClickListener(private val binding: PagerBaseBinding, private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Passing false changes the page at once, with no smooth-scroll animation.
        binding.viewPager.setCurrentItem(0, false)
    }
}
