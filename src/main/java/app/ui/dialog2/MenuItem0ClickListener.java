/*
 * Reports a choice of item 0 to the TypeChooseDialog's listener, if one is set, and then dismisses
 * the dialog in either case.
 */
package app.ui.dialog2;

import android.view.View;

public final class MenuItem0ClickListener implements View.OnClickListener {
    public final TypeChooseDialog menu;

    public MenuItem0ClickListener(TypeChooseDialog menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.listener != null) {
            menu.listener.onItemClick(0);
        }
        menu.dismiss();
    }
}
