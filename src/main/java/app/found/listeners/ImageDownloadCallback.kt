/*
 * Permission callback that downloads the image shown on the current page of
 * InstantPicDetailActivity's pager through the system DownloadManager. On success it picks the URL
 * by the pager's current item and enqueues a request into a Pictures subfolder named after the
 * app. It then stores the download id on the activity, registers the activity's receiver for the
 * download-complete broadcast and sets receiverRegistered. On failure it shows a fixed string
 * resource as a toast.
 */
package app.found.listeners

import android.app.DownloadManager
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import app.databinding.ToolbarPagerBinding2
import app.media2.ToastUtils
import app.core.BaseActivity
import app.util2.AppUtils
import io.agora.rtc.R
import net.mirinor.ui.found.InstantPicDetailActivity

internal class ImageDownloadCallback(private val activity: InstantPicDetailActivity) :
    BaseActivity.PermissionCallback {

    /**
     * Runs after the permission is granted and downloads the image on the current page. Any
     * exception is caught, printed and reported to the user with a toast.
     */
    override fun onSuccess() {
        try {
            val binding = activity.binding as ToolbarPagerBinding2?
            if (binding != null) {
                // An index outside imageUrls, or a null imageUrls, throws here and ends up in the
                // catch below.
                val imageUrl = activity.imageUrls!![binding.viewPager.currentItem]
                val uri = Uri.parse(imageUrl)
                // The URL's last path segment becomes the file name inside the app-named folder.
                val imagename = uri.lastPathSegment

                ToastUtils.getInstance().show(
                    "Image downloading.."
                )

                activity.downloadManager =
                    activity.getSystemService("download") as DownloadManager

                val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(imageUrl))

                // Samsung devices save into the app's own external pictures folder
                if (Build.MANUFACTURER.contains("samsung")) {
                    request.setDestinationInExternalFilesDir(
                        activity.activityContext,
                        Environment.DIRECTORY_PICTURES,
                        activity.getString(R.string.app_name) + "/" + imagename
                    )
                } else {
                    // Other devices save into the shared public Pictures directory instead.
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_PICTURES,
                        activity.getString(R.string.app_name) + "/" + imagename
                    )
                }

                // The id returned by enqueue is kept on the activity together with the manager
                // that issued it.
                activity.downloadId = activity.downloadManager!!.enqueue(request)

                activity.activityContext.registerReceiver(
                    activity.downloadReceiver,
                    IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
                )
                activity.receiverRegistered = true
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ToastUtils.getInstance().show(
                "Image download failed"
            )
        }
    }

    override fun onFailure() {
        ToastUtils.getInstance().show(AppUtils.getString(2131886613))
    }

}
