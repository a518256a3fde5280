/*
 * Runnable that builds a RedPointUpdater for the activity and calls its onCount with zero.
 */
package app.main.actions

import net.mirinor.ui.main.MainActivity

/**
 * 切页后刷新底部栏红点（读缓存计数与本地未读通知）
 */
class PageSwitchRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        RedPointUpdater(activity).onCount(0)
    }
}
