/*
 * Handles the single voice upload of a publish job: success stores the URL on the UploadFile, sets
 * it as the publish record's voiceUrl with a JSON copy of the file, registers the service on
 * EventBus and posts a successful UploadState; failure toasts, posts state 0 and stops the
 * service.
 */
package app.publish2

import app.location.FileUploader
import app.media2.ToastUtils
import app.net.json.GsonHelper
import net.mirinor.common.bean.event.UploadState
import net.mirinor.common.service.PublishService
import net.mirinor.model.repository.db.entity.UploadFile
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

class VoiceUploadCallback(
    val file: UploadFile,
    val mService: PublishService
) : FileUploader.UploadCallback {
    override fun onProgress(progress: Double) {

    }

    override fun onSuccess(url: String) {
        file!!.remoteUrl = url
        file!!.uploadComplete = true
        mService.publish!!.voiceUrl = url
        mService.publish?.voiceUploadJson = GsonHelper.toJson(file)
        if (!EventBus.getDefault().isRegistered(mService)) {
            // Another callback may register the service between the check and this call; EventBus
            // then throws, and the error is rethrown only if the service is still not registered.
            try {
                EventBus.getDefault().register(mService)
            } catch (e: EventBusException) {
                if (!EventBus.getDefault().isRegistered(mService)) throw e
            }
        }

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
