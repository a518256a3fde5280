/*
 * Reports choice 0 to the must test dialog's item listener and does nothing more. It does not
 * dismiss the dialog, and it is a no-op when no listener is set. SelectOneClickListener sends 1.
 */
package app.ui.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SelectZeroClickListener implements View.OnClickListener {

    public final MustTestDialog dialog;

    @Override
    public final void onClick(View view) {
        MustTestDialog dialog = this.dialog;
        int defaultId = MustTestDialog.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        MustTestDialog.ItemClickListener itemClickListener = dialog.listener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(0);
        }
    }

    public SelectZeroClickListener(MustTestDialog mustTestDialog) {
        this.dialog = mustTestDialog;
    }
}
