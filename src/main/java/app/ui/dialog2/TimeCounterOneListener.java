package app.ui.dialog2;

import android.view.View;

public final class TimeCounterOneListener implements View.OnClickListener {
    public final AgeFilterDialog dialog;

    public TimeCounterOneListener(AgeFilterDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Selects tab 1: the field is stored first, then updateTab redraws for it.
     */
    @Override
    public final void onClick(View view) {
        dialog.selectedIndex = 1;
        dialog.applySelection(1);
    }
}
