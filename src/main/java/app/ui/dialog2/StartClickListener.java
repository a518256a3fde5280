/*
 * Starts the turntable spin on a tap, at most once. The isApplying flag is shared with
 * DelayEnableRunnable, so whichever runs first starts the spin and the other does nothing. The
 * right image is disabled before runTurntable is called so it cannot be tapped again.
 */
package app.ui.dialog2;

import android.view.View;

import app.databinding.TurntableDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StartClickListener implements View.OnClickListener {

    public final TurntableDialog2 dialog;
    public final TurntableDialogBinding binding;

    @Override
    public final void onClick(View view) {
        TurntableDialog2 dialog = this.dialog;
        TurntableDialogBinding binding = this.binding;
        int id = TurntableDialog2.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        if (!dialog.isApplying) {
            dialog.isApplying = true;
            binding.rightImage.setEnabled(false);
            dialog.runTurntable();
        }
    }

    public StartClickListener(TurntableDialog2 turntableDialog2, TurntableDialogBinding turntableDialogBinding) {
        this.dialog = turntableDialog2;
        this.binding = turntableDialogBinding;
    }
}
