/*
 * Shows a centered full-size dialog with two choices, whose clicks go to SelectZeroClickListener
 * on firstText and SelectOneClickListener on secondText. When the "mustTest" argument is true,
 * secondText is hidden, leaving only the firstText choice.
 */
package app.ui.dialog2

import android.os.Bundle
import app.R
import app.databinding.CardBinding
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel

class MustTestDialog : BaseBindingDialogFragment<CardBinding, BaseViewModel<*>>() {
    interface ItemClickListener {
        fun onItemClick(i: Int)
    }

    @JvmField
    var listener: ItemClickListener? = null
    var mustTest: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_must_test
    }

    override fun getBundle() {
        super.getBundle()
        val bundle: Bundle? = this.mBundle
        if (bundle != null) {
            // A missing key keeps mustTest false, so both choices stay visible.
            this.mustTest = bundle.getBoolean("mustTest", false)
        }
    }

    override fun initDialog() {
        setFullScreen(false)
        setWidth(-1)
        setHeight(-1)
        setGravity(17)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    override fun initOwner() {
        super.initOwner()
        val cardBinding: CardBinding? = mBinding
        if (cardBinding != null) {
            if (this.mustTest) {
                // 8 is View.GONE, so the hidden option takes no layout space and cannot be
                // clicked.
                cardBinding.secondText.visibility = 8
            }
            cardBinding.secondText.setOnClickListener(SelectOneClickListener(this))
            cardBinding.firstText.setOnClickListener(SelectZeroClickListener(this))
        }
    }

    override fun initViewModelBinding() {
    }

    override fun observeForRefreshUI() {
    }

    override fun requestData() {
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
