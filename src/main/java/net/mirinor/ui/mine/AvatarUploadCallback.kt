/*
 * Receives the outcome of an avatar upload started by ModifyUserInfoActivity and writes it into
 * that screen's form state. Success and failure both re-enable the form; success also stores the
 * URL in phone and sets visible.
 */
package net.mirinor.ui.mine

import app.location.FileUploader
import app.media2.ToastUtils

class AvatarUploadCallback(output: ModifyUserInfoActivity) :
    FileUploader.UploadCallback {
    private val activity: ModifyUserInfoActivity

    init {
        activity = output
    }

    override fun onSuccess(url: String) {
        activity.viewModel?.data?.enabled = true
        activity.viewModel?.data?.phone = url
        activity.viewModel?.data!!.visible = true
    }

    override fun onProgress(fraction: Double) {}
    override fun onError2(msg: String) {
        activity.viewModel?.data?.enabled = true
        // The failure message is shown through the toast helper's success method.
        ToastUtils.getInstance().success("Upload avatar fail,please try it later")
    }
}
