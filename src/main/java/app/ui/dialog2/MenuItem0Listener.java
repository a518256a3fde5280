/*
 * Reports item 0 to the RedeemDialog's listener when one is set; unlike the TypeChooseDialog
 * handlers, it leaves the dialog open.
 */
package app.ui.dialog2;

import android.view.View;

public final class MenuItem0Listener implements View.OnClickListener {
    public final RedeemDialog menu;

    public MenuItem0Listener(RedeemDialog menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.listener != null) {
            menu.listener.onItemClick(0);
        }
    }
}
