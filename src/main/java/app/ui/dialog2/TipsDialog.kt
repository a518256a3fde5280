/*
 * A centered popup that shows the text passed in the bundle under "tips". Taps on the icon go to
 * DismissClickListener. When AppUtils.isValidString rejects the text, the label keeps whatever the
 * layout gives it.
 */
package app.ui.dialog2

import android.view.Gravity
import android.view.ViewGroup
import app.R
import app.databinding.ImageTextBinding3
import app.media2.DisplayUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.util2.AppUtils

class TipsDialog : BaseBindingDialogFragment<ImageTextBinding3, BaseViewModel<*>>() {
    var tips: String = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_tips
    }

    override fun getBundle() {
        super.getBundle()
        if (mBundle != null) {
            // A missing key falls back to an empty string, the same as the field's default.
            tips = mBundle!!.getString("tips", "")
        }
    }

    override fun initDialog() {
        setFullScreen(false)
        // The width is 83% of the screen width, truncated. For example, 1080 px gives 896 (from
        // 896.4).
        setWidth((DisplayUtils.getScreenWidth(mContext) * 0.83).toInt())
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    override fun initOwner() {
        super.initOwner()
        val binding = mBinding
        if (binding != null) {
            if (AppUtils.isValidString(tips)) {
                binding.labelView.text = tips
            }
            binding.iconView.setOnClickListener(DismissClickListener(this))
        }
    }

    override fun initViewModelBinding() {}

    override fun requestData() {}

    override fun observeForRefreshUI() {}
}
