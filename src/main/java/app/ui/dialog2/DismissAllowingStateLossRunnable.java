/*
 * Runnable that closes a DailySignDialog with dismissAllowingStateLoss when it runs.
 */
package app.ui.dialog2;

import app.core.BaseDialogFragment2;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAllowingStateLossRunnable implements Runnable {
    public final DailySignDialog dialog;

    public DismissAllowingStateLossRunnable(DailySignDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        BaseDialogFragment2 baseDialogFragment2 = this.dialog;
        int i = DailySignDialog.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(baseDialogFragment2, "this$0");
        // Any exception from the dismiss is caught and only its stack trace printed, so a failed
        // close never escapes into the thread that runs this.
        try {
            baseDialogFragment2.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
