/*
 * Clears an AgeFilterDialog's gender choice by setting its selectedIndex and redrawing for -1, the
 * same way the male and female listeners select 0 and 1.
 */
package app.ui.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AllGendersClickListener implements View.OnClickListener {

    public final AgeFilterDialog dialog;

    @Override
    public final void onClick(View view) {
        AgeFilterDialog dialog = this.dialog;
        int defaultId = AgeFilterDialog.INITIAL_VALUE;
        // Throws NullPointerException if the listener was built with a null dialog.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // -1 means no selection. selectedIndex is cleared before applySelection(-1) runs.
        dialog.selectedIndex = -1;
        dialog.applySelection(-1);
    }

    public AllGendersClickListener(AgeFilterDialog ageFilterDialog) {
        this.dialog = ageFilterDialog;
    }
}
