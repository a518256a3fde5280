/*
 * Confirms the date picker dialog. The picked date goes to the dialog's date listener, if one is
 * set, as a "year-month-day" string with type 0, and the dialog is then dismissed whether or not a
 * listener was present.
 */
package app.ui.dialog2;

import android.view.View;

import app.databinding.DatePickerBinding;
import app.util.GuideEvents;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDateClickListener implements View.OnClickListener {

    public final DatePickerDialog dialog;
    public final DatePickerBinding binding;

    @Override
    public final void onClick(View view) {
        DatePickerDialog dialog = this.dialog;
        DatePickerBinding binding = this.binding;
        int id = DatePickerDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        DatePickerDialog.DateSetListener dateSetListener = dialog.dateListener;
        if (dateSetListener != null) {
            // DatePicker months are zero-based, hence the +1. Parts are not zero-padded, so month
            // index 2 and day 7 end the string with "-3-7".
            dateSetListener.onDateSet(0, GuideEvents.newBuilder("").append(binding.datePicker.getYear()).append('-').append(binding.datePicker.getMonth() + 1).append('-').append(binding.datePicker.getDayOfMonth()).toString());
        }
        dialog.dismiss();
    }

    public ConfirmDateClickListener(DatePickerDialog datePickerDialog, DatePickerBinding datePickerBinding) {
        this.dialog = datePickerDialog;
        this.binding = datePickerBinding;
    }
}
