/*
 * Click handler on a FeedbackDialog that passes the dialog's context and the current process name
 * to AppUtils.openAppMarket.
 */
package app.ui.dialog2;

import android.content.Context;
import android.view.View;

import app.core.BaseDialogFragment2;
import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final FeedbackDialog dialog;

    public OpenSettingsClickListener(FeedbackDialog feedbackDialog) {
        this.dialog = feedbackDialog;
    }

    @Override
    public final void onClick(View view) {
        BaseDialogFragment2 baseDialogFragment2 = this.dialog;
        int i = FeedbackDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(baseDialogFragment2, "this$0");
        Context context = baseDialogFragment2.mContext;
        // The process name is read from the same context that is then used to open the market.
        app.util2.AppUtils.openAppMarket(context, app.util2.AppUtils.getCurrentProcessName(context));
    }
}
