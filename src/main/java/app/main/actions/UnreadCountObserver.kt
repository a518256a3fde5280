package app.main.actions

import android.app.Activity
import android.view.View
import io.rong.imkit.manager.UnReadMessageManager
import net.mirinor.R

/**
 * 会话未读数监听：有未读消息时显示消息标签上的红点
 */
class UnreadCountObserver(private val activity: Activity) : UnReadMessageManager.IUnReadMessageObserver {

    override fun onCountChanged(count: Int) {
        activity.findViewById<View>(R.id.red_point_message)?.visibility =
            if (count > 0) View.VISIBLE else View.GONE
    }
}
