/*
 * Closes the task reward dialog when run, using dismissAllowingStateLoss so the close does not
 * fail because the host state was already saved. Any other exception is printed and swallowed, so
 * the run never throws to its caller.
 */
package app.ui.dialog2;

import app.core.BaseDialogFragment2;

import kotlin.jvm.internal.Intrinsics;

public final class SafeDismissRunnable implements Runnable {

    public final TaskRewardDialog dialog;

    @Override
    public final void run() {
        BaseDialogFragment2 dialog = this.dialog;
        int defaultId = TaskRewardDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        try {
            dialog.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SafeDismissRunnable(TaskRewardDialog taskRewardDialog) {
        this.dialog = taskRewardDialog;
    }
}
