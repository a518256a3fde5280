/*
 * Receives FileUploader results for Guide3Fragment and ignores progress. On success it notifies
 * property 51 and stores the URL in the fragment model's phone field; on error it notifies and
 * shows a toast.
 */
package app.ui.guide

import app.media2.ToastUtils
import app.location.FileUploader

class AvatarUploadCallback(val fragment: Guide3Fragment) : FileUploader.UploadCallback {
    override fun onProgress(percent: Double) {

    }

    override fun onSuccess(url: String) {
        fragment.viewModel?.data?.notifyPropertyChanged(51)

        fragment.viewModel?.data?.phone = url

    }

    override fun onError2(msg: String) {
        fragment.viewModel?.data?.notifyPropertyChanged(51)

        ToastUtils.getInstance().show("Upload avatar fail,please try it later")
    }


}
