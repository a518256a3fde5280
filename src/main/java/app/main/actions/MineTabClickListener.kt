/*
 * Click handler that moves the main pager to index 3.
 */
package app.main.actions

import android.view.View
import app.databinding.PagerBaseBinding
import net.mirinor.ui.main.MainActivity

/**
 * 底部栏"我的"点击：切到第 3 页
 */
class MineTabClickListener(private val binding: PagerBaseBinding, private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Passing false changes the page at once, with no smooth-scroll animation.
        binding.viewPager.setCurrentItem(3, false)
    }
}
