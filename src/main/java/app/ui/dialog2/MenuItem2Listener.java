/*
 * Sends index 2 to the TypeChooseDialog listener if one exists, and closes the dialog afterwards
 * in either case.
 */
package app.ui.dialog2;

import android.view.View;

public final class MenuItem2Listener implements View.OnClickListener {
    public final TypeChooseDialog menu;

    public MenuItem2Listener(TypeChooseDialog menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.listener != null) {
            menu.listener.onItemClick(2);
        }
        menu.dismiss();
    }
}
