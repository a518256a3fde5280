/*
 * Shows a bottom-anchored text input dialog that focuses its field and raises the soft keyboard
 * when it opens, and hides the keyboard on cancel or dismiss. getBundle stores the "hint"
 * argument, which initOwner applies only when AppUtils.isValidString accepts it. Clicks on
 * clearButton go to SearchClickListener along with the binding and this dialog.
 */
package app.ui.dialog2

import android.content.DialogInterface
import android.os.Bundle
import app.R
import app.api.RequestHeaders
import app.api.RequestTag
import app.databinding.EditBinding
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.util2.AppUtils

class InputDialog : BaseBindingDialogFragment<EditBinding, BaseViewModel<*>>(), RequestHeaders.ResponseCallback {
    interface InputListener {
        fun onInput(type: Int, str: String?)
    }

    var hint: String? = null

    @JvmField
    var listener: InputListener? = null

    override fun onCallBack(tag: RequestTag, succeed: Boolean, result: Any?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_edit
    }

    override fun getBundle() {
        super.getBundle()
        val bundle: Bundle? = this.mBundle
        if (bundle != null) {
            this.hint = bundle.getString("hint", "")
        }
    }

    override fun initDialog() {
        setFullScreen(false)
        setWidth(-1)
        // Height -2 is WRAP_CONTENT and gravity 80 is Gravity.BOTTOM, so the dialog sits at the
        // bottom of the screen at the height of its content.
        setHeight(-2)
        setGravity(80)
        setCustomTheme(R.style.DialogStyleBottom)
        setHasDefaultLayer(false)
        setTouchOutsideCancel(true)
    }

    override fun initOwner() {
        super.initOwner()
        val binding: EditBinding? = mBinding
        if (binding != null) {
            if (AppUtils.isValidString(this.hint)) {
                binding.inputText.hint = this.hint
            }
            // The field is made focusable in touch mode before requestFocus, because in touch mode
            // a view that is not focusable in touch mode does not take focus.
            binding.inputText.isFocusable = true
            binding.inputText.isFocusableInTouchMode = true
            binding.inputText.requestFocus()
            AppUtils.showKeyboard(binding.inputText, activity)
            binding.clearButton.setOnClickListener(SearchClickListener(binding, this))
        }
        val binding2: EditBinding? = mBinding
    }

    /**
     * The keyboard is hidden both here, ahead of super.onCancel, and in onDismiss, so it goes away
     * whether the dialog is cancelled or dismissed.
     */
    override fun onCancel(dialog: DialogInterface) {
        val binding: EditBinding? = mBinding
        if (binding != null) {
            AppUtils.hideSoftInput(binding.inputText, activity)
        }
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val binding: EditBinding? = mBinding
        if (binding != null) {
            AppUtils.hideSoftInput(binding.inputText, activity)
        }
    }

    override fun initViewModelBinding() {
    }

    override fun requestData() {
    }

    override fun observeForRefreshUI() {
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
