/*
 * Animation-end callback for a turntable view that schedules its TurntableDialog3 to close by
 * posting a DelayedDismissRunnable on the dialog's UI handler.
 */
package app.ui.dialog2;

import net.mirinor.common.widget.game.TurntableAnyDpiView;

import kotlin.jvm.internal.Intrinsics;

public final class TurntableCallback implements TurntableAnyDpiView.AnimEndCallback {
    public final TurntableDialog3 dialog;

    public TurntableCallback(TurntableDialog3 turntableDialog3) {
        this.dialog = turntableDialog3;
    }

    @Override
    public final void onAnimEnd() {
        TurntableDialog3 dialog = this.dialog;
        int i = TurntableDialog3.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // 5000L is five seconds, so the dialog stays up that long after the animation stops and
        // then dismisses.
        dialog.mUiHandler.postDelayed(new DelayedDismissRunnable(dialog), 5000L);
    }
}
