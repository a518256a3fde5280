/*
 * Reacts to app-bar scrolling on another user's profile. While the collapse offset stays within
 * avatarSpacing, it hides the action-bar title, sets maxLines to 8 and shows one pair of icons.
 * Past that point, it shows the title, sets maxLines to 0 and swaps in the other icons. In both
 * cases it scales the avatar by how much of toolbarHeight remains uncollapsed.
 */
package app.profile

import android.view.View
import android.widget.ImageView
import com.google.android.material.appbar.AppBarLayout
import net.mirinor.R
import net.mirinor.ui.mine.OthersInfoActivity

class OthersInfoOffsetChangedListener(private val act: OthersInfoActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Repeated offsets are skipped; the last offset seen is kept in unusedFlag.
        if (verticalOffset == act.unusedFlag) return
        act.unusedFlag = verticalOffset
        // The offset is 0 when the bar is fully expanded and grows negative as it collapses; e.g.
        // with avatarSpacing 200, an offset of -150 gives 50, which is at least 0, so the expanded
        // branch runs.
        if (verticalOffset + act.avatarSpacing >= 0) {
            act.supportActionBar?.setDisplayShowTitleEnabled(false)
            act.viewModel?.data?.apply {
                maxLines = 8
                notifyPropertyChanged(73)
            }
            act.binding?.apply {
                backIcon.setImageResource(2131231051)
                shareIcon.setImageResource(2131231194)
            }
        } else {
            act.supportActionBar?.setDisplayShowTitleEnabled(true)
            act.viewModel?.data?.apply {
                maxLines = 0
                notifyPropertyChanged(73)
            }
            act.binding?.apply {
                backIcon.setImageResource(2131231049)
                shareIcon.setImageResource(2131231190)
            }
        }
        // Scale the avatar with the offset and hide it once the scale reaches zero
        val scale = (verticalOffset + act.toolbarHeight) / act.toolbarHeight
        act.findViewById<ImageView>(R.id.img_avatar)!!.apply {
            scaleX = scale
            scaleY = scale
            // Any result at or below zero leaves the avatar GONE; e.g. with a height of 100, an
            // offset of -100 or lower.
            visibility = if (scale > 0f) View.VISIBLE else View.GONE
        }
    }

}
