/*
 * Runnable that reads an UpdateDialog2's binding when run, but only while its isShow flag is true;
 * it mirrors BindingCheckRunnable, which does the same for UpdateDialog.
 */
package app.ui.dialog2;

import kotlin.jvm.internal.Intrinsics;

public final class ShowBindingRunnable implements Runnable {
    public final UpdateDialog2 dialog;

    public ShowBindingRunnable(UpdateDialog2 updateDialog2) {
        this.dialog = updateDialog2;
    }

    @Override
    public final void run() {
        UpdateDialog2 dialog = this.dialog;
        int i = UpdateDialog2.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (dialog.isShow) {
            dialog.getMBinding();
        }
    }
}
