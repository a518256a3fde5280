/*
 * Handles the record button. Without permission it only shows a notice; otherwise it starts
 * recording and switches the buttons to state 1.
 */
package app.publish3

import net.mirinor.R
import android.view.View
import app.core.BaseActivity
import app.media2.ToastUtils
import app.util2.AppUtils

class VoiceButtonClickListener(
    private val dialog: VoiceRecordDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!dialog.permissionGranted) {
            ToastUtils.getInstance().show(AppUtils.getString(R.string.recording_permission_notice))
            return
        }

        // When filePath fails AppUtils.isValidString, any recording is stopped and its state
        // cleared. The file is deleted and storage permission is asked again through
        // RecordFileCallback, which sets a new path.
        if (!AppUtils.isValidString(dialog.filePath)) {
            dialog.setTouchOutsideCancel(false)
            dialog.stopRecord()
            dialog.recording = false
            dialog.recordSeconds = 0
            AppUtils.deleteFileSafely(dialog.filePath)
            (dialog.activity as BaseActivity?)!!
                .requestPermissionsWithCallback(dialog.storagePermissions, RecordFileCallback(dialog))
            dialog.startRecord()
        } else {
            dialog.startRecord()
        }

        dialog.upDateButton(1)
    }
}
