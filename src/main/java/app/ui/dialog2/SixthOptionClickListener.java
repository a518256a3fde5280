/*
 * Click handler that passes index 3 to a MeasureResultDialog's item click listener.
 */
package app.ui.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SixthOptionClickListener implements View.OnClickListener {
    public final MeasureResultDialog dialog;

    public SixthOptionClickListener(MeasureResultDialog measureResultDialog) {
        this.dialog = measureResultDialog;
    }

    @Override
    public final void onClick(View view) {
        MeasureResultDialog dialog = this.dialog;
        int i = MeasureResultDialog.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        MeasureResultDialog.ListDialogListener listDialogListener = dialog.itemClickListener;
        // Nothing happens without a listener, and the dialog is not dismissed here; the sibling
        // handlers for this dialog send 0 and 1.
        if (listDialogListener != null) {
            listDialogListener.onItemClick(3);
        }
    }
}
