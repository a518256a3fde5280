/*
 * Refreshes the two main screen red dots whenever a badge count arrives. The outer count value is
 * ignored, and two further loads start, one for the square dot and one for the mine dot. Each
 * inner callback sets its dot visible or gone, and the two loads are independent, so either may
 * finish first.
 */
package app.main.actions

import android.view.View
import app.location.BadgeCountManager
import app.media2.SpUtils
import net.mirinor.R
import net.mirinor.ui.main.MainActivity

/**
 * 更新红点的监听器
 */
class RedPointUpdater(private val activity: MainActivity) : BadgeCountManager.BadgeCountListener {

    override fun onCount(count: Int) {
        // The square dot shows when the new instant count is above zero or unread interactive
        // items exist, and a failed load hides it.
        BadgeCountManager.getInstance().loadNewInstantCount(object : BadgeCountManager.BadgeCountListener {
            override fun onCount(count: Int) {
                if (count > 0 || BadgeCountManager.getInstance().hasUnreadInteractive()) {
                    // The !! throws if the activity's layout lacks this view.
                    activity.findViewById<View>(R.id.red_point_square)!!.visibility = View.VISIBLE
                } else {
                    activity.findViewById<View>(R.id.red_point_square)!!.visibility = View.GONE
                }
            }

            override fun onFail() {
                activity.findViewById<View>(R.id.red_point_square)!!.visibility = View.GONE
            }
        })

        // The mine dot follows the deal count, and a stored invitation code forces it visible
        // after either result, including a failure.
        BadgeCountManager.getInstance().loadDealCount(object : BadgeCountManager.BadgeCountListener {
            override fun onCount(count: Int) {
                if (count > 0) {
                    activity.findViewById<View>(R.id.red_point_mine)!!.visibility = View.VISIBLE
                } else {
                    activity.findViewById<View>(R.id.red_point_mine)!!.visibility = View.GONE
                }
                // This check runs after the count check, so it overrides a hide. For example, a
                // count of 0 with a stored code ends visible.
                if (SpUtils.contains("sp_invitation_code")) {
                    // 存有邀请码时显示红点
                    activity.findViewById<View>(R.id.red_point_mine)!!.visibility = View.VISIBLE
                }
            }

            override fun onFail() {
                activity.findViewById<View>(R.id.red_point_mine)!!.visibility = View.GONE
                if (SpUtils.contains("sp_invitation_code")) {
                    // 存有邀请码时显示红点
                    activity.findViewById<View>(R.id.red_point_mine)!!.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * A failure of the outer count is ignored, so neither dot changes.
     */
    override fun onFail() {}
}
