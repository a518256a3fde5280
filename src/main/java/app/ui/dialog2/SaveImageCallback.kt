/*
 * Permission callback for MeasureResultDialog: on success it shares a scroll screenshot of the
 * binding's contentScroll, reports position 2 to the dialog's itemClickListener and dismisses the
 * dialog; on failure it only toasts the storage_permission_denied string and leaves the dialog
 * open.
 */
package app.ui.dialog2

import app.R
import app.core.BaseActivity
import app.databinding.DetailBinding
import app.resource.ScreenshotSharer
import app.util2.AppUtils
import app.media2.ToastUtils

class SaveImageCallback(dialog: MeasureResultDialog, binding: DetailBinding) :
    BaseActivity.PermissionCallback {
    val dialog: MeasureResultDialog
    val binding: DetailBinding
    override fun onSuccess() {
        // A failed share is only printed, so the report and dismiss still happen.
        try {
            ScreenshotSharer.shareScrollScreenshot(dialog.mContext, binding.contentScroll)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.itemClickListener?.onItemClick(2)
        dialog.dismiss()
    }

    override fun onFailure() {
        ToastUtils.getInstance().show(AppUtils.getString(R.string.storage_permission_denied))
    }

    init {
        this.dialog = dialog
        this.binding = binding
    }
}
