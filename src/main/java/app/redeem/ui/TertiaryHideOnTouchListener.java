package app.redeem.ui;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.ProgressPanelBinding;

/**
 * Hides rowThree when the finger lifts (action 1, ACTION_UP). Visibility 4 keeps its space.
 */
public final class TertiaryHideOnTouchListener implements View.OnTouchListener {
    public final ProgressPanelBinding binding;

    public TertiaryHideOnTouchListener(ProgressPanelBinding progressPanelBinding) {
        this.binding = progressPanelBinding;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ProgressPanelBinding progressPanelBinding = this.binding;
        int defaultState = WeekTaskFragmentKt.DEFAULT_STATE;
        if (motionEvent.getAction() == 1) {
            progressPanelBinding.rowThree.setVisibility(4);
            return false;
        }
        // Always false, so the view still handles the touch and its long click can fire.
        return false;
    }
}
