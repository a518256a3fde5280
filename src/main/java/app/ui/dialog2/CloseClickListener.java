/*
 * Handles a tap on the turntable dialog's close control. While the dialog's isCountingDown flag is
 * set, the tap requests the game record instead of closing; otherwise it dismisses the dialog.
 */
package app.ui.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {

    public final TurntableDialog2 dialog;

    @Override
    public final void onClick(View view) {
        TurntableDialog2 dialog = this.dialog;
        int id = TurntableDialog2.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (dialog.isCountingDown) {
            dialog.requestGameRecord();
        } else {
            dialog.dismiss();
        }
    }

    public CloseClickListener(TurntableDialog2 turntableDialog2) {
        this.dialog = turntableDialog2;
    }
}
