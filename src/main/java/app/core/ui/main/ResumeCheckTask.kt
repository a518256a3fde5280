/*
 * Asks for the first page of the notice list and passes the reply to a MessageCountCallback, which
 * updates the badge counts and, through RedPointUpdater, the main activity.
 */
package app.core.ui.main

import app.api.InstantApi
import app.location.BadgeCountManager
import app.location.MessageCountCallback
import app.main.actions.RedPointUpdater
import net.mirinor.ui.main.MainActivity

/**
 * 回到主页后重新拉取各种计数，拿到结果（成功或失败）后由 RedPointUpdater 刷新社区与我的红点
 */
class ResumeCheckTask(private val activity: MainActivity) : Runnable {
    override fun run() {
        val map: HashMap<String, Any> = HashMap()
        map["pageNum"] = 1
        map["pageSize"] = 10
        // The shared API object is created here on first use if none exists yet.
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        InstantApi.instance!!.getNoticeList(
            map,
            MessageCountCallback(BadgeCountManager.getInstance(), RedPointUpdater(activity))
        )
    }
}
