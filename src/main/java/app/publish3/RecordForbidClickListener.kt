/*
 * Publishes the finished recording. It posts a RecordVoiceEvent with the local path and length, an
 * empty remote URL and uploadComplete false. It then returns the dialog to button state 0, zeroes
 * the counter and label, and dismisses it.
 */
package app.publish3

import android.view.View
import app.databinding.UserCardBindingBase
import app.media2.ForbidClickListener
import net.mirinor.common.bean.event.RecordVoiceEvent
import org.greenrobot.eventbus.EventBus

class RecordForbidClickListener(val dialog: VoiceRecordDialog) : ForbidClickListener() {
    override fun forbidClick(view: View) {
        // 发布录音
        val voiceEvent = RecordVoiceEvent()
        voiceEvent.localPath = dialog.filePath
        voiceEvent.remoteUrl = ""
        // Read here, before recordSeconds is zeroed below.
        voiceEvent.playTime = dialog.recordSeconds
        voiceEvent.uploadComplete = false
        EventBus.getDefault().post(voiceEvent)

        dialog.upDateButton(0)
        dialog.recordSeconds = 0

        val binding: UserCardBindingBase? = dialog.mBinding
        binding?.localText?.setText("0\"")
        dialog.dismiss()
    }
}
