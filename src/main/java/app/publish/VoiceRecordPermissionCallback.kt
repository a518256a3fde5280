/*
 * Handles the voice-recording permission result. A refusal shows a toast. Approval stores a new
 * VoiceRecordDialog in the activity's photoFragment and shows it, passing the current keyboard
 * height as the contentHeight argument.
 */
package app.publish

import android.os.Bundle
import app.core.BaseActivity
import app.media2.ToastUtils
import app.publish3.VoiceRecordDialog
import net.mirinor.ui.publish.PublishActivity

class VoiceRecordPermissionCallback(private val activity: PublishActivity) : BaseActivity.PermissionCallback {
    override fun onFailure() {
        ToastUtils.getInstance().show("record voice war banded,please go Setting to arrow it")
    }

    override fun onSuccess() {
        activity.photoFragment = VoiceRecordDialog()
        activity.photoFragment.apply {
            arguments = Bundle().apply { putInt("contentHeight", this@VoiceRecordPermissionCallback.activity.keyboardHeight) }
        }.show(activity.supportFragmentManager)
    }


}
