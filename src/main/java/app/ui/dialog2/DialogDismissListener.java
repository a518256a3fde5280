/*
 * Click handler that only dismisses the ConfirmDialog it was built with, calling no listener.
 */
package app.ui.dialog2;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public DialogDismissListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
