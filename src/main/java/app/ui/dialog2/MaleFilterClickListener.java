package app.ui.dialog2;

import android.view.View;

public final class MaleFilterClickListener implements View.OnClickListener {
    public final AgeFilterDialog dialog;

    public MaleFilterClickListener(AgeFilterDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Selects the male tile (0): the field is stored first, then applySelection redraws for it.
     */
    @Override
    public final void onClick(View view) {
        dialog.selectedIndex = 0;
        dialog.applySelection(0);
    }
}
