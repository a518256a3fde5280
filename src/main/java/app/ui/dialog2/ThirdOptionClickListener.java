/*
 * Click handler that reports choice 1 to an UpdateDialog2's listener, if one is set.
 */
package app.ui.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdOptionClickListener implements View.OnClickListener {
    public final UpdateDialog2 dialog;

    public ThirdOptionClickListener(UpdateDialog2 updateDialog2) {
        this.dialog = updateDialog2;
    }

    @Override
    public final void onClick(View view) {
        UpdateDialog2 dialog = this.dialog;
        int i = UpdateDialog2.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        UpdateDialog2.UpdateChoiceListener updateChoiceListener = dialog.listener;
        if (updateChoiceListener != null) {
            // Unlike FifthOptionClickListener, which reports 0 and then dismisses, this leaves the
            // dialog open after reporting.
            updateChoiceListener.onItemClick(1);
        }
    }
}
