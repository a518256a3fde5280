/*
 * Result handler for the storage permission request. On success it marks permission as granted and
 * prepares a new recording file. On failure it clears the flag, so the record button only shows a
 * notice.
 */
package app.publish3

import app.cache.UserCache
import app.core.BaseActivity
import app.global.AppGlobals
import app.util.GuideEvents
import app.media2.AppDirectories
import app.media2.RandomUtils
import app.util2.AppUtils

internal class RecordFileCallback(
    private val dialog: VoiceRecordDialog
) : BaseActivity.PermissionCallback {
    override fun onSuccess() {
        dialog.permissionGranted = true

        // 设置声音文件路径
        var filePath: String = GuideEvents.stringBuilderOf("")
            .append(UserCache.getCurrentUser().userId).append('_')
            .append(AppUtils.formatCurrentTime("yyyyMMddHHmmss"))
            .append(RandomUtils.getRandom(6)).toString()

        // The base is the external app dir when available, otherwise the cache dir. The result is
        // <base>/SoulCatcher/Voice/<userId>_<14-digit yyyyMMddHHmmss><getRandom(6)>.mp3, so userId
        // 42 gives a name starting with 42_.
        filePath = (((if (AppDirectories.checkExternalAble()) AppDirectories
            .getInstance(AppGlobals.getContext())
            .appExternalDir + "/SoulCatcher/"
        else AppDirectories.getInstance(AppGlobals.getContext())
            .cacheDir + "/SoulCatcher/") +
                "Voice/") + filePath) + ".mp3"
        dialog.filePath = (filePath)
        // The file is created at this path before any recording starts.
        AppUtils.createFile(filePath)
    }

    override fun onFailure() {
        dialog.permissionGranted = false
    }
}
