/*
 * Shows a full-width confirmation sheet, 331 dp tall, anchored to the bottom, that closes when
 * tapped outside. It requests no data and observes nothing; its only wiring is a click listener on
 * the guidedText view, attached after the owner is initialised.
 */
package app.ui.dialog2

import android.view.Gravity
import android.view.WindowManager
import app.R
import app.databinding.GuidedTextBinding
import app.media2.DisplayUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel

/**
 * 确认弹窗
 */
class ConfirmDialog : BaseBindingDialogFragment<GuidedTextBinding, BaseViewModel<*>>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int = R.layout.guided_text

    override fun initDialog() {
        setFullScreen(false)
        setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        setHeight(DisplayUtils.dp2px(mContext, 331f))
        setGravity(Gravity.BOTTOM)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    override fun initViewModelBinding() {}

    override fun requestData() {}

    override fun observeForRefreshUI() {}

    override fun initOwner() {
        super.initOwner()

        // 按钮点击监听
        mBinding?.guidedText?.setOnClickListener(DialogDismissListener(this))
    }
}
