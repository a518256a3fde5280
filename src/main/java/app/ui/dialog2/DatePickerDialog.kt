/*
 * Shows a date picker in a full-width sheet at the bottom of the screen. Taps on the date text go
 * to ConfirmDateClickListener, which gets this dialog and its binding. DateSetListener receives an
 * age and a date string, and dateListener holds the receiver.
 */
package app.ui.dialog2

import android.view.Gravity
import android.view.ViewGroup
import app.R
import app.databinding.DatePickerBinding
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel

class DatePickerDialog : BaseBindingDialogFragment<DatePickerBinding, BaseViewModel<*>>() {
    @JvmField
    var dateListener: DateSetListener? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_data_picker
    }

    override fun initDialog() {
        setFullScreen(false)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.BOTTOM)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    override fun initOwner() {
        super.initOwner()
        val binding = mBinding
        if (binding != null) {
            binding.dateText.setOnClickListener(ConfirmDateClickListener(this, binding))
            // The month argument is zero-based, so the picker opens on 1 January 2000. Passing
            // null attaches no date-change listener.
            binding.datePicker.init(2000, 0, 1, null)
            // Setting the maximum to the current time keeps future dates out of reach.
            binding.datePicker.maxDate = System.currentTimeMillis()
        }
    }

    override fun initViewModelBinding() {}

    override fun requestData() {}

    override fun observeForRefreshUI() {}

    interface DateSetListener {
        fun onDateSet(age: Int, date: String)
    }
}
