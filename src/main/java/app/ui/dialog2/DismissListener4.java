/*
 * Dismisses the held CardTipsDialog on click and does nothing else; DismissListener3 behaves the
 * same way.
 */
package app.ui.dialog2;

import android.view.View;

public final class DismissListener4 implements View.OnClickListener {
    public final CardTipsDialog dialog;

    public DismissListener4(CardTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
