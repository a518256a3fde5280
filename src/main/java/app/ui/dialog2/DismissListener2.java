/*
 * Dismisses the RedeemDialog it holds when clicked, without notifying the dialog's listener.
 */
package app.ui.dialog2;

import android.view.View;

public final class DismissListener2 implements View.OnClickListener {
    public final RedeemDialog menu;

    public DismissListener2(RedeemDialog menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        menu.dismiss();
    }
}
