/*
 * A Kotlin object whose members are exposed to Java as static fields and methods.
 */
package app.resource

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * 通知管理：共用的 NotificationManagerCompat、来电通知（id 1230）的取消、打开本应用的通知设置
 */
object NotificationHelper {
    private const val CALL_NOTIFICATION_ID = 1230

    @JvmField
    var notificationManager: NotificationManagerCompat? = null

    /**
     * 取消来电通知
     */
    @JvmStatic
    fun clear() {
        notificationManager?.cancel(CALL_NOTIFICATION_ID)
    }

    /**
     * 打开本应用的通知设置页；activity 为空时不做任何事
     */
    @JvmStatic
    fun openSettings(activity: Activity?) {
        if (activity == null) {
            return
        }
        val intent = Intent()
        // From API 26 the app's own notification page is opened by package extra, while older
        // versions fall back to the app details page addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", activity.packageName, null)
        }
        activity.startActivity(intent)
    }
}
