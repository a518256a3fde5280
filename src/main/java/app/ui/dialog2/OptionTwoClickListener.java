/*
 * Reports choice 2 to the toggle text dialog's item listener, then dismisses the dialog. The
 * dismiss happens even with no listener. The sibling listeners send 0 and 1 for the other two
 * options.
 */
package app.ui.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OptionTwoClickListener implements View.OnClickListener {

    public final ToggleTextDialog dialog;

    @Override
    public final void onClick(View view) {
        ToggleTextDialog dialog = this.dialog;
        int defaultId = ToggleTextDialog.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ToggleTextDialog.ItemClickListener itemClickListener = dialog.listener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(2);
        }
        dialog.dismiss();
    }

    public OptionTwoClickListener(ToggleTextDialog toggleTextDialog) {
        this.dialog = toggleTextDialog;
    }
}
