/*
 * Implements the APK downloader's callback and takes a download event holder and the main activity
 * as constructor parameters.
 */
package app.main.actions

import kotlin.jvm.internal.Ref
import app.media2.ApkDownloader
import net.mirinor.common.bean.event.DownloadAPKEvent
import net.mirinor.ui.main.MainActivity

class DownloadApkHandler(refHolder: Ref.ObjectRef<DownloadAPKEvent>, activity: MainActivity) : ApkDownloader.DownloadCallback {
}
