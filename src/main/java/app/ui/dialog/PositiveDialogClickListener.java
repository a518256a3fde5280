/*
 * Handles the dialog's positive button. The dialog is dismissed before either optional callback
 * runs, so both listeners act after it has closed.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PositiveDialogClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    @Override
    public final void onClick(android.view.View it) {
        Intrinsics.checkNotNullParameter(this.dialog, "this$0");
        this.dialog.dismiss();

        ConfirmDialog.ChoiceListener choiceListener = this.dialog.choiceListener;
        if (choiceListener != null) {
            Intrinsics.checkNotNull(choiceListener);
            // 1 marks the positive button (the choice listeners confirm on 1). The negative listener passes 0.
            choiceListener.onClick(1);
        }

        ConfirmDialog.ClickCallback clickCallback = this.dialog.clickCallback;
        if (clickCallback != null) {
            // The item callback uses the reverse of the choice listener's numbering: positive
            // reports 0 here and negative reports 1.
            clickCallback.onItemClick(0, it);
        }
    }

    public PositiveDialogClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }
}
