/*
 * Shows a full-screen feedback form that keeps the typed text in content with a live length
 * counter. A successful postFeedback response thanks the user and closes the form. The dialog is
 * itself the response callback, and separate listener classes that receive this dialog and its
 * binding handle the submit, rating, settings and close taps.
 */
package app.ui.dialog2

import android.text.Editable
import android.text.TextWatcher
import app.R
import app.api.RequestHeaders
import app.api.RequestTag
import app.databinding.FormBinding
import app.media2.ToastUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel

class FeedbackDialog : BaseBindingDialogFragment<FormBinding, BaseViewModel<*>?>(), RequestHeaders.ResponseCallback {

    @JvmField
    var maxRating = 5f
    /**
     * Updated on every edit by the TextWatcher in initOwner.
     */
    @JvmField
    var content = ""   // 反馈内容
    @JvmField
    var maxLength = 500 // 最大留言数

    override fun getLayoutId(): Int {
        return R.layout.form4
    }

    override fun initViewModelBinding() {

    }

    override fun requestData() {

    }

    override fun initDialog() {
        setFullScreen(true)
    }

    override fun initOwner() {
        super.initOwner()
        mBinding?.apply {
            titleView.setOnClickListener(FeedbackSubmitClickListener(this, this@FeedbackDialog))
            inputField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.also {
                        content = it.toString()
                        // The counter shows the character count against maxLength, e.g. 12 typed
                        // characters give "12/500"; the text itself is not trimmed here.
                        hintView.text = "${content.length}/$maxLength"
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
            ratingBar.onRatingBarChangeListener = RatingChangeListener(this@FeedbackDialog, this)
            subtitleView.setOnClickListener(OpenSettingsClickListener(this@FeedbackDialog))
            iconView.setOnClickListener(DismissAllowingStateLossClickListener(this@FeedbackDialog))
        }
    }

    override fun onCallBack(tag: RequestTag, success: Boolean, data: Any?) {
        when (tag) {
            RequestTag.postFeedback -> {
                // Failed responses, and responses that arrive after the dialog stopped showing,
                // are ignored, so dismiss() is not called on a closed dialog.
                if (success && isShow) {
                    ToastUtils.getInstance().showToast("We have received your advice!")
                    dismiss()
                }
            }
            else -> {

            }
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
