/*
 * Builds app storage paths under a SoulCatcher folder, on external storage when AppDirectories
 * reports it available and in the cache directory otherwise; the temp and photo folders sit
 * beneath it.
 */
package app.resource

import app.global.AppGlobals
import app.media2.AppDirectories

/**
 * 路径管理
 */
object StoragePaths {
    /** 根目录 */
    fun getRootDir(): String {
        return if (AppDirectories.checkExternalAble()) {
            AppDirectories.getInstance(AppGlobals.CONTEXT).appExternalDir + "/SoulCatcher/"
        } else { //没有sdcard
            AppDirectories.getInstance(AppGlobals.CONTEXT).cacheDir + "/SoulCatcher/"
        }
    }

    /**
     * Returns the same path as getRootDir; each path ends in a slash so subfolders append
     * directly.
     */
    fun getAppRootDir(): String{
        return if (AppDirectories.checkExternalAble()) {
            AppDirectories.getInstance(AppGlobals.CONTEXT).appExternalDir + "/SoulCatcher/"
        } else { //没有sdcard
            AppDirectories.getInstance(AppGlobals.CONTEXT).cacheDir + "/SoulCatcher/"
        }
    }

    fun getTempDir(): String {
        return getRootDir() + "temp/"
    }

    fun getPhotoDir(): String {
        return getAppRootDir() + "Photo/"
    }
}
