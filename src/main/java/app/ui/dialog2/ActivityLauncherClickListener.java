/*
 * Click handler that sends the user from a FullScreenDialog to settings through
 * NotificationHelper.openSettings.
 */
package app.ui.dialog2;

import android.view.View;

import app.resource.NotificationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLauncherClickListener implements View.OnClickListener {
    public final FullScreenDialog dialog;

    public ActivityLauncherClickListener(FullScreenDialog fullScreenDialog) {
        this.dialog = fullScreenDialog;
    }

    @Override
    public final void onClick(View view) {
        FullScreenDialog dialog = this.dialog;
        int i = FullScreenDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The activity is read from the dialog at click time, so it is whatever activity hosts the
        // dialog when tapped.
        NotificationHelper.openSettings(dialog.getActivity());
    }
}
