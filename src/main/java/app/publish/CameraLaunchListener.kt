/*
 * Handles the photo picker's take-photo button on the publish screen. It first asks for the camera
 * permissions and shows a toast if they are refused. On approval it logs an analytics event and
 * builds a timestamped jpeg path under the photo directory. It then prepares a capture intent that
 * writes to that path. If some activity can handle that intent, it opens FaceCameraActivity with
 * the path under request code 10003; otherwise it shows a toast.
 */
package app.publish

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.umeng.analytics.MobclickAgent
import app.analytics2.AnalyticsHolder
import app.analytics2.UmengEventTracker
import app.core.BaseActivity
import app.media2.RandomUtils
import app.media2.ToastUtils
import app.resource.StoragePaths
import app.util2.AppUtils
import java.io.File
import java.util.Objects
import kotlin.jvm.internal.Ref
import net.mirinor.common.widget.PhotoPickView
import net.mirinor.faceunity.FaceCameraActivity
import net.mirinor.ui.publish.PublishActivity

class CameraLaunchListener(private val act: PublishActivity) : PhotoPickView.TakePhotoCallback {
    override fun callBack() {
        act.requestPermissionsWithCallback(act.cameraPermissions, object : BaseActivity.PermissionCallback {
            override fun onFailure() {
                ToastUtils.getInstance().show(AppUtils.getString(2131886611))
            }

            override fun onSuccess() {
                // The event is tracked through the Umeng tracker
                Objects.requireNonNull(AnalyticsHolder.getInstance() as UmengEventTracker)
                MobclickAgent.onEvent(act.activityContext, "BeautyCamera_click")
                //照片存储路径
                AppUtils.createParentDir(StoragePaths.getPhotoDir())
                // The name is the current time to the second plus six random characters, so
                // several photos taken in the same second get separate names.
                act.imagePath = StoragePaths.getPhotoDir() +
                        AppUtils.formatCurrentTime("yyyyMMddHHmmss") +
                        RandomUtils.randomString(6) +
                        ".jpeg"
                // The path and file are kept on the activity, which receives the result for
                // request code 10003.
                val imgPathFile = File(act.imagePath)
                act.photoFile = imgPathFile
                // The intent is held in a Ref.ObjectRef, the same holder type that
                // CameraNavigationCallback takes.
                val refRes = Ref.ObjectRef<Intent>()
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                refRes.element = intent
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    val fileProvider: String = act.packageName + ".fileProvider"
                    var authority = fileProvider
                    val uriForFIle = FileProvider.getUriForFile(act.activityContext, authority, imgPathFile)
                    refRes.element.putExtra(MediaStore.EXTRA_OUTPUT, uriForFIle)
                } else {
                    refRes.element.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgPathFile))
                }
                // This only checks that some camera app can handle the capture intent; the capture
                // intent itself is not started here.
                val activities = act.packageManager.queryIntentActivities(
                    refRes.element,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                if (activities.size != 0) {
                    // The in-app camera's route "/face/camera" is FaceCameraActivity's; no route
                    // table is built here, so it is opened directly.
                    act.startActivityForResult(Intent(act, FaceCameraActivity::class.java).putExtra("path", act.imagePath), 10003)
                } else {
                    ToastUtils.getInstance().show("The phone not support this function")
                }
            }

        })
    }

}
