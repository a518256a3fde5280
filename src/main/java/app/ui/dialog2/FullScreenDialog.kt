/*
 * Full-screen dialog with two tappable text views: the title goes to DismissClickListener3 and the
 * value goes to ActivityLauncherClickListener, each given this dialog. It requests no data and
 * binds no view model.
 */
package app.ui.dialog2

import app.R
import app.databinding.SummaryBinding
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel

class FullScreenDialog : BaseBindingDialogFragment<SummaryBinding, BaseViewModel<*>>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_summary
    }

    override fun initDialog() {
        setFullScreen(true)
    }

    override fun initOwner() {
        super.initOwner()
        mBinding?.apply {
            titleText.setOnClickListener(DismissClickListener3(this@FullScreenDialog))
            valueText.setOnClickListener(ActivityLauncherClickListener(this@FullScreenDialog))
        }
    }

    override fun initViewModelBinding() {}

    override fun requestData() {}
}
