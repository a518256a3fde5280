package app.ui.dialog2;

import android.view.View;

public final class TimeCounterZeroListener implements View.OnClickListener {
    public final AgeFilterDialog dialog;

    public TimeCounterZeroListener(AgeFilterDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Selects tab 0: the field is stored first, then updateTab redraws for it.
     */
    @Override
    public final void onClick(View view) {
        dialog.selectedIndex = 0;
        dialog.applySelection(0);
    }
}
