/*
 * Handles a tap in the update dialog: action type 0 starts an APK download with the given text,
 * and any other type opens the app market for the current process name.
 */
package app.main.actions

import android.content.Context
import app.ui.dialog2.UpdateDialog
import app.util2.AppUtils
import net.mirinor.ui.main.MainActivity

/**
 * 更新提示弹窗操作点击回调
 */
class ActionItemClickListener(private val actionType: Int,
                              private val activity: MainActivity,
                              private val text: String) : UpdateDialog.OnItemClickListener {

    override fun onItemClick(position: Int) {
        // The tapped position is ignored, so only actionType picks the branch.
        if (actionType == 0) {
            MainActivity.startApkDownload(activity, text)
        } else {
            val context: Context = activity.activityContext
            AppUtils.openAppMarket(context, AppUtils.getCurrentProcessName(context))
        }
    }
}
