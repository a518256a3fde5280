/*
 * Confirm handler for a GiftSvgaDialog: notifies its gift listener with the dialog's view,
 * position 0 and a null item, then dismisses allowing state loss only while isShow is true.
 */
package app.ui.dialog2;

import android.view.View;

public final class DialogConfirmListener implements View.OnClickListener {
    public final GiftSvgaDialog dialog;

    public DialogConfirmListener(GiftSvgaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onGiftClick(dialog.mView, 0, null);
        }
        if (dialog.isShow) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
