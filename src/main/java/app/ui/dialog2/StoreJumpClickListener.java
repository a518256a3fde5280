/*
 * Opens StoreActivity from the daily sign dialog and then dismisses the dialog. It uses
 * dismissAllowingStateLoss, so the dismiss does not fail if the host state has already been saved.
 */
package app.ui.dialog2;

import android.view.View;

import app.core.BaseDialogFragment2;
import app.navigation.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.store.StoreActivity;

public final class StoreJumpClickListener implements View.OnClickListener {

    public final DailySignDialog dialog;

    @Override
    public final void onClick(View view) {
        BaseDialogFragment2 dialog = this.dialog;
        int defaultId = DailySignDialog.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ActivityNavigator.open(StoreActivity.class);
        dialog.dismissAllowingStateLoss();
    }

    public StoreJumpClickListener(DailySignDialog dailySignDialog) {
        this.dialog = dailySignDialog;
    }
}
