/*
 * Click handler that closes a FullScreenDialog through dismissAllowingStateLoss; unlike
 * ActivityLauncherClickListener on the same dialog type, it opens nothing else.
 */
package app.ui.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener3 implements View.OnClickListener {
    public final FullScreenDialog dialog;

    public DismissClickListener3(FullScreenDialog fullScreenDialog) {
        this.dialog = fullScreenDialog;
    }

    @Override
    public final void onClick(View view) {
        FullScreenDialog dialog = this.dialog;
        int DEFAULT_VALUE = FullScreenDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
    }
}
