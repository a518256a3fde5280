/*
 * Handles taps in the media picker grid, where all state lives on the shared MediaPickActivity.
 * Type 0 toggles the tapped photo in the activity's selection and refreshes the view. Type 1 asks
 * for the camera permissions and hands the outcome to CameraPermissionCallback. On success that
 * callback creates the photo directory and builds a unique .jpeg path. It stores the path on the
 * activity as cameraPath and photoFile, then launches the system camera with that file as its
 * output under request code 10003.
 */
package app.ui.action

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import app.util2.AppUtils
import app.core.BaseActivity.PermissionCallback
import app.ui.adapter2.BaseAdapter.OnItemClickListener
import app.media2.RandomUtils
import app.media2.ToastUtils
import app.resource.StoragePaths
import net.mirinor.ui.common.MediaPickActivity
import java.io.File

class PickItemActionListener(private val activity: MediaPickActivity):OnItemClickListener {


    /**
     * Any type other than 0 or 1 is ignored.
     */
    override fun onItemClick(type: Int, position: Int, view: View) {
        when (type) {
            0 -> {
                //点击图片
                if (activity.selection.isSelected(activity.photos[position])) {
                    // The same photo at the position both tests and toggles membership, so a
                    // second tap undoes the first.
                    activity.selection.removePhoto(activity.photos[position])
                } else {
                    activity.selection.addPhoto(activity.photos[position])
                }
                // Runs after either branch so the grid shows the new selection state.
                activity.refreshSelection()
            }
            1 -> {
                //点击相机
                activity.requestPermissionsWithCallback(activity.cameraPermissions, CameraPermissionCallback(activity))
            }
        }
    }

    //进入相机拍照的权限回调
    internal class CameraPermissionCallback(private val activity: MediaPickActivity)  :PermissionCallback {

        override fun onFailure() {
            // Only a toast is shown; cameraPath and photoFile keep whatever values they had.
            ToastUtils.getInstance().show("You have band the permission, arrow it pls" )
        }

        @SuppressLint("MissingPermission")
        override fun onSuccess() {
            val temp = MediaPickActivity.defaultIndex
            //权限成功回调，直接执行拍照意图

            AppUtils.createParentDir(StoragePaths.getPhotoDir())
            // The name is the directory, then the current time as yyyyMMddHHmmss, then six random
            // characters, then .jpeg. Two shots in the same second differ only by the random part.
            activity.cameraPath =StoragePaths.getPhotoDir() +
                AppUtils.formatCurrentTime("yyyyMMddHHmmss")+ RandomUtils.randomString(6) + ".jpeg"
            val cameraDir = File(activity.cameraPath)
            activity.photoFile = cameraDir

            //保存图片的绝对路径 (built but not used further)
            val path = "保存图片的绝对路径" + cameraDir.absolutePath
            //创建一个intent对象，该对象用于调用系统相机
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Write permission lets the camera app write into the content URI. The authority
                // passed next must match a FileProvider the app declares.
                intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                //通过FileProvider创建一个content类型的Uri,并对目录及文件进行封装
                val uri = FileProvider.getUriForFile(activity.activityContext, activity.packageName + ".fileProvider", activity.photoFile!!)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                // 7.0以下使用这种方式创建一个Uri
            } else {
                // Below N a plain file URI is accepted as the output target.
                val uri = Uri.fromFile(activity.photoFile!!)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            }

            //判断是否由相应的activity可以处理该Intent
            val activities: List<ResolveInfo> = activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            // The camera starts only when some activity resolves the capture intent. Otherwise
            // startActivityForResult would throw ActivityNotFoundException, so a toast is shown
            // instead.
            if (activities.size != 0) {
                activity.startActivityForResult(intent, 10003)
            } else {
                //否则提示用户手机不支持拍照功能
                ToastUtils.getInstance().show("The phone not support this function" )
            }
        }

    }

}
