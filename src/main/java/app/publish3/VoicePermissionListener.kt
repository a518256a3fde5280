/*
 * Adapts a permission result: success runs the given RecordCallback, and failure shows a toast
 * instead.
 */
package app.publish3

import app.core.BaseActivity
import app.media2.ToastUtils

internal class VoicePermissionListener(
    private val dialog: VoiceRecordDialog.RecordCallback
) : BaseActivity.PermissionCallback {
    override fun onSuccess() {
        dialog.callback()
    }

    override fun onFailure() {
        ToastUtils.getInstance().show("record voice war banded,please go Setting to arrow it")
    }
}
