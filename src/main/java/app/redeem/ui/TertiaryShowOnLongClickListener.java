package app.redeem.ui;

import android.view.View;

import app.databinding.ProgressPanelBinding;

/**
 * Reveals rowThree on long press.
 */
public final class TertiaryShowOnLongClickListener implements View.OnLongClickListener {
    public final ProgressPanelBinding binding;

    public TertiaryShowOnLongClickListener(ProgressPanelBinding progressPanelBinding) {
        this.binding = progressPanelBinding;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ProgressPanelBinding progressPanelBinding = this.binding;
        int defaultState = WeekTaskFragmentKt.DEFAULT_STATE;
        progressPanelBinding.rowThree.setVisibility(0);
        // True consumes the long press, so no click follows it.
        return true;
    }
}
