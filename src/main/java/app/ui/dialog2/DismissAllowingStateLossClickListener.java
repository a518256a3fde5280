/*
 * Click handler that closes a FeedbackDialog with dismissAllowingStateLoss, reaching it through
 * its BaseDialogFragment2 type.
 */
package app.ui.dialog2;

import android.view.View;

import app.core.BaseDialogFragment2;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAllowingStateLossClickListener implements View.OnClickListener {
    public final FeedbackDialog dialog;

    public DismissAllowingStateLossClickListener(FeedbackDialog feedbackDialog) {
        this.dialog = feedbackDialog;
    }

    @Override
    public final void onClick(View view) {
        BaseDialogFragment2 baseDialogFragment2 = this.dialog;
        int i = FeedbackDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(baseDialogFragment2, "this$0");
        // The state-loss variant is used rather than plain dismiss, so the close is not refused
        // after the host's state has been saved.
        baseDialogFragment2.dismissAllowingStateLoss();
    }
}
