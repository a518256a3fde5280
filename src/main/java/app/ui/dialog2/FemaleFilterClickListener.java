package app.ui.dialog2;

import android.view.View;

public final class FemaleFilterClickListener implements View.OnClickListener {
    public final AgeFilterDialog dialog;

    public FemaleFilterClickListener(AgeFilterDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Selects the female tile (1): the field is stored first, then applySelection redraws for it.
     */
    @Override
    public final void onClick(View view) {
        dialog.selectedIndex = 1;
        dialog.applySelection(1);
    }
}
