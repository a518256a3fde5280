/*
 * Runnable that dismisses a TurntableDialog3; TurntableCallback posts it five seconds after the
 * turntable animation ends.
 */
package app.ui.dialog2;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedDismissRunnable implements Runnable {
    public final TurntableDialog3 dialog;

    public DelayedDismissRunnable(TurntableDialog3 turntableDialog3) {
        this.dialog = turntableDialog3;
    }

    @Override
    public final void run() {
        TurntableDialog3 dialog = this.dialog;
        int i = TurntableDialog3.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
