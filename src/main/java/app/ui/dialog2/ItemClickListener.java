/*
 * Forwards a tap to the match opportunity dialog's item listener, passing the tapped view with
 * position and id both 0. The dialog is then dismissed, even when no listener is set.
 */
package app.ui.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final MatchOpportunityDialog dialog;

    @Override
    public final void onClick(View view) {
        MatchOpportunityDialog dialog = this.dialog;
        int defaultId = MatchOpportunityDialog.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        MatchOpportunityDialog.ItemClickListener itemClickListener = dialog.listener;
        if (itemClickListener != null) {
            // The view is asserted non-null before it is handed on, because the listener takes it
            // as a non-null argument.
            Intrinsics.checkNotNullExpressionValue(view, "it");
            itemClickListener.onItemClick(view, 0, 0);
        }
        dialog.dismiss();
    }

    public ItemClickListener(MatchOpportunityDialog matchOpportunityDialog) {
        this.dialog = matchOpportunityDialog;
    }
}
