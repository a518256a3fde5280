/*
 * Forwards index 3 to the TypeChooseDialog listener when it is set, then dismisses the dialog
 * whether or not a listener exists.
 */
package app.ui.dialog2;

import android.view.View;

public final class MenuItem3Listener implements View.OnClickListener {
    public final TypeChooseDialog menu;

    public MenuItem3Listener(TypeChooseDialog menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.listener != null) {
            menu.listener.onItemClick(3);
        }
        menu.dismiss();
    }
}
