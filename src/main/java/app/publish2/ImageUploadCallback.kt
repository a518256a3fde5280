/*
 * Handles one image upload of a publish job: success records the URL on its SelectBean,
 * re-serializes the whole selection list into the service's publish record, makes sure the service
 * listens on EventBus and posts a successful UploadState; failure shows a toast, posts the
 * service's publish state with state 0 and stops the service.
 */
package app.publish2

import app.location.FileUploader
import app.media2.ToastUtils
import app.net.json.GsonHelper
import net.mirinor.common.bean.adapter.SelectBean
import net.mirinor.common.bean.event.UploadState
import net.mirinor.common.service.PublishService
import org.greenrobot.eventbus.EventBus

/**
 * 图片上传
 */
class ImageUploadCallback(
    val bean: SelectBean,
    val list: MutableList<SelectBean>,
    val mService: PublishService
) : FileUploader.UploadCallback {
    override fun onProgress(progress: Double) {

    }

    override fun onSuccess(url: String) {
        // Uploads finish on several threads: each marks, stores and registers in one step.
        synchronized(mService) {
            bean.remoteUrl = url
            bean?.uploadComplete = true
            mService.publish?.imgUploadJson = GsonHelper.toJson(list)
            if (!EventBus.getDefault().isRegistered(mService)) {
                EventBus.getDefault().register(mService)
            }
        }
        // Posted after registration, so the service can already receive it.
        val uploadState = UploadState()
        uploadState.success = true
        EventBus.getDefault().post(uploadState)
    }

    override fun onError2(msg: String) {
        ToastUtils.getInstance().showToast("Network error,please try it later")
        val publishStateEvent = mService.publishStateEvent
        publishStateEvent.state = 0
        EventBus.getDefault().post(publishStateEvent)
        mService.stopSelf()
    }

}
