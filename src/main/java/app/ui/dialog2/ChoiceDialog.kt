/*
 * Shows a two-button bottom sheet and reports which button was tapped to an optional
 * ChoiceListener. initDialog sizes and anchors the window, initOwner wires both buttons, and each
 * tap calls the listener before closing the dialog.
 */
package app.ui.dialog2

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.TripleTextBinding
import app.media2.DisplayUtils
import app.media2.ForbidClickListener
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel

/**
 * Two-option bottom sheet. rightText reports index 0 and leftText reports index 1, and either one
 * closes the dialog.
 */
class ChoiceDialog : BaseBindingDialogFragment<TripleTextBinding, BaseViewModel<*>?>() {

    /**
     * Set by the caller before showing; while it is null, taps still close the dialog but report
     * nothing.
     */
    var listener: ChoiceListener? = null

    override fun getLayoutId(): Int {
        return R.layout.double_text
    }

    override fun getBundle() {
        super.getBundle()
        mBundle?.apply {
            getInt("type", 0)
        }
    }

    override fun initViewModelBinding() {

    }

    override fun observeForRefreshUI() {

    }

    override fun requestData() {

    }

    override fun initDialog() {
        setFullScreen(false)
        // Width is the screen width less 16 dp. For example, 1080 px at density 3 gives 1080 - 48
        // = 1032 px.
        setWidth(DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(mContext, 16f))
        // Height follows the content, the sheet sits at the bottom, and a tap outside cancels it.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.BOTTOM)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    override fun initOwner() {
        super.initOwner()
        mBinding?.apply {
            rightText.setOnClickListener(object : ForbidClickListener() {
                override fun forbidClick(v: View?) {
                    // The listener runs before dismiss(), so the callback happens while the dialog
                    // is still showing.
                    listener?.onItemClick(0)
                    dismiss()
                }

            })
            leftText.setOnClickListener(object : ForbidClickListener() {
                override fun forbidClick(v: View?) {
                    listener?.onItemClick(1)
                    dismiss()
                }

            })
        }
    }

    /**
     * Implemented by the caller; onItemClick is called from the click handlers on the main thread.
     */
    interface ChoiceListener {
        fun onItemClick(index: Int)
    }

}
