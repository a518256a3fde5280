/*
 * A click jumps the bound pager to index 2.
 */
package app.main.actions

import android.view.View
import app.databinding.PagerBaseBinding
import net.mirinor.ui.main.MainActivity

/**
 * 底部栏"聊天"点击：切到第 2 页（发布按钮不占页）
 */
class FriendsTabClickListener(private val binding: PagerBaseBinding, private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // false switches pages without the smooth-scroll animation.
        binding.viewPager.setCurrentItem(2, false)
    }
}
