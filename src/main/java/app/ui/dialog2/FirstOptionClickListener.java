/*
 * Click handler that forwards choice 0 to an UpdateDialog's OnItemClickListener, doing nothing if
 * none is set.
 */
package app.ui.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FirstOptionClickListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public FirstOptionClickListener(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    @Override
    public final void onClick(View view) {
        UpdateDialog dialog = this.dialog;
        int i = UpdateDialog.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        UpdateDialog.OnItemClickListener onItemClickListener = dialog.listener;
        if (onItemClickListener != null) {
            // The dialog is not dismissed here; it stays open after the choice is passed on.
            onItemClickListener.onItemClick(0);
        }
    }
}
