/*
 * Starts the turntable spin when run, at most once per dialog. The right image is disabled before
 * runTurntable is called, so it cannot trigger a second start.
 */
package app.ui.dialog2;

import android.widget.ImageView;

import app.databinding.TurntableDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DelayEnableRunnable implements Runnable {

    public final TurntableDialog2 dialog;

    @Override
    public final void run() {
        TurntableDialog2 dialog = this.dialog;
        int id = TurntableDialog2.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // isApplying is shared with StartClickListener. Whichever of the two runs first starts the
        // spin, and the other then does nothing.
        if (!dialog.isApplying) {
            dialog.isApplying = true;
            TurntableDialogBinding turntableDialogBinding = dialog.getMBinding();
            ImageView imageView;
            if (turntableDialogBinding == null) {
                imageView = null;
            } else {
                imageView = turntableDialogBinding.rightImage;
            }
            if (imageView != null) {
                imageView.setEnabled(false);
            }
            dialog.runTurntable();
        }
    }

    public DelayEnableRunnable(TurntableDialog2 turntableDialog2) {
        this.dialog = turntableDialog2;
    }
}
