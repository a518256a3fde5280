/*
 * Click handler that passes the two storage permissions, as one array, and a newly built
 * PublishClickListener to the activity's permission request.
 */
package app.main.actions

import android.view.View
import net.mirinor.ui.main.MainActivity

/**
 * 中间发布按钮：先申请存储权限，通过后由 PublishClickListener 打开发布页
 */
class MainActionClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Each click builds a new PublishClickListener, so no listener instance is shared between
        // clicks.
        activity.requestPermissionsWithCallback(
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"),
            PublishClickListener(activity)
        )
    }
}
