/*
 * Handles a choice in the second update dialog. Positions 0 and 1 run the same branch: action type
 * 0 starts an APK download with the given text, and any other type opens the app market for the
 * current process name.
 */
package app.main.actions

import android.content.Context
import app.ui.dialog2.UpdateDialog2
import app.util2.AppUtils
import net.mirinor.ui.main.MainActivity

/**
 * 更新版本提示弹窗列表项点击回调
 */
class ActionSheetClickListener(private val actionType: Int,
                               private val activity: MainActivity,
                               private val text: String) : UpdateDialog2.UpdateChoiceListener {
    override fun onItemClick(position: Int) {
        // Any position other than 0 or 1 falls through to the empty branch and does nothing.
        when (position) {
            // The text is used only by the download path. The market path ignores it.
            0 -> if (actionType == 0) {
                MainActivity.startApkDownload(activity, text)
            } else {
                val context: Context = activity.activityContext
                AppUtils.openAppMarket(context, AppUtils.getCurrentProcessName(context))
            }
            1 -> if (actionType == 0) {
                MainActivity.startApkDownload(activity, text)
            } else {
                val context: Context = activity.activityContext
                AppUtils.openAppMarket(context, AppUtils.getCurrentProcessName(context))
            }
            else -> {
            }
        }
    }
}
