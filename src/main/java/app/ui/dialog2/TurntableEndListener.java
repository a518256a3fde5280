/*
 * When the turntable view's spin animation ends, posts a DismissRunnable on the dialog's UI
 * handler. Handler.postDelayed takes milliseconds, so the dialog closes five seconds after the
 * wheel stops.
 */
package app.ui.dialog2;

import net.mirinor.common.widget.game.TurntableAnyDpiView;

import kotlin.jvm.internal.Intrinsics;

public final class TurntableEndListener implements TurntableAnyDpiView.AnimEndCallback {

    public final TurntableDialog2 dialog;

    @Override
    public final void onAnimEnd() {
        TurntableDialog2 dialog = this.dialog;
        int id = TurntableDialog2.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.mUiHandler.postDelayed(new DismissRunnable(dialog), 5000L);
    }

    public TurntableEndListener(TurntableDialog2 turntableDialog2) {
        this.dialog = turntableDialog2;
    }
}
