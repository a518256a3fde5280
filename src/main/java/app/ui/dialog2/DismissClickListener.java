/*
 * Closes the tips dialog when the bound view is tapped. Nothing else happens, so no listener is
 * told about the close by this path.
 */
package app.ui.dialog2;

import android.view.View;

import app.core.BaseDialogFragment2;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {

    public final TipsDialog dialog;

    @Override
    public final void onClick(View view) {
        BaseDialogFragment2 dialog = this.dialog;
        int defaultValue = TipsDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public DismissClickListener(TipsDialog tipsDialog) {
        this.dialog = tipsDialog;
    }
}
