/*
 * Closes the turntable dialog when run. TurntableEndListener posts it 5000 ms after the spin
 * animation ends, so the dialog stays open that long after the wheel stops.
 */
package app.ui.dialog2;

import app.core.BaseDialogFragment2;

import kotlin.jvm.internal.Intrinsics;

public final class DismissRunnable implements Runnable {

    public final TurntableDialog2 dialog;

    @Override
    public final void run() {
        BaseDialogFragment2 dialog = this.dialog;
        int id = TurntableDialog2.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public DismissRunnable(TurntableDialog2 turntableDialog2) {
        this.dialog = turntableDialog2;
    }
}
