/*
 * Observer of an unread total that turns the activity's red_point_message view on or off.
 */
package app.main.actions

import android.view.View
import io.rong.imkit.manager.UnReadMessageManager
import net.mirinor.R
import net.mirinor.ui.main.MainActivity

/**
 * 融云私聊与系统会话未读数变化时，显示或隐藏聊天页签的红点
 */
class UnreadCountObserver(private val activity: MainActivity) : UnReadMessageManager.IUnReadMessageObserver {
    override fun onCountChanged(count: Int) {
        // Any positive count shows the dot; zero or below sets GONE, so it takes no layout space.
        // The !! throws if the layout lacks that view.
        if (count > 0) {
            activity.findViewById<View>(R.id.red_point_message)!!.visibility = View.VISIBLE
        } else {
            activity.findViewById<View>(R.id.red_point_message)!!.visibility = View.GONE
        }
    }
}
