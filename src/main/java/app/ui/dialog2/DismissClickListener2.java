/*
 * Closes the chat open info dialog when the bound view is tapped. It uses plain dismiss rather
 * than dismissAllowingStateLoss, so the usual fragment rules apply if the host state is already
 * saved.
 */
package app.ui.dialog2;

import android.view.View;

import app.core.BaseDialogFragment2;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener2 implements View.OnClickListener {

    public final ChatOpenInfoDialog dialog;

    @Override
    public final void onClick(View view) {
        BaseDialogFragment2 dialog = this.dialog;
        int defaultId = ChatOpenInfoDialog.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public DismissClickListener2(ChatOpenInfoDialog baseDialogFragment2) {
        this.dialog = baseDialogFragment2;
    }
}
