/*
 * Runnable that reads an UpdateDialog's binding when it runs, but only while the dialog's isShow
 * flag is true.
 */
package app.ui.dialog2;

import kotlin.jvm.internal.Intrinsics;

public final class BindingCheckRunnable implements Runnable {
    public final UpdateDialog dialog;

    public BindingCheckRunnable(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    @Override
    public final void run() {
        UpdateDialog dialog = this.dialog;
        int i = UpdateDialog.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // When isShow is false, the run does nothing at all.
        if (dialog.isShow) {
            dialog.getMBinding();
        }
    }
}
