/*
 * Passes index 1 to the TypeChooseDialog's listener when present, then dismisses the dialog
 * whether or not a listener was set.
 */
package app.ui.dialog2;

import android.view.View;

public final class MenuItem1Listener implements View.OnClickListener {
    public final TypeChooseDialog menu;

    public MenuItem1Listener(TypeChooseDialog menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.listener != null) {
            menu.listener.onItemClick(1);
        }
        menu.dismiss();
    }
}
