/*
 * Handles the dialog's negative button. The dialog is dismissed first; then its optional
 * ChoiceListener gets 0, and its optional ClickCallback gets 1 with the clicked view.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NegativeDialogClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    @Override
    public final void onClick(android.view.View it) {
        Intrinsics.checkNotNullParameter(this.dialog, "this$0");
        this.dialog.dismiss();

        ConfirmDialog.ChoiceListener choiceListener = this.dialog.choiceListener;
        if (choiceListener != null) {
            Intrinsics.checkNotNull(choiceListener);
            // 0 marks the negative button. The positive listener passes 1 to the same callbacks.
            choiceListener.onClick(0);
        }

        ConfirmDialog.ClickCallback clickCallback = this.dialog.clickCallback;
        if (clickCallback != null) {
            // The item callback numbers the buttons the other way round: negative reports 1 here
            // and positive reports 0.
            clickCallback.onItemClick(1, it);
        }
    }

    public NegativeDialogClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }
}
