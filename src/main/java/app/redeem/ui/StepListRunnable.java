/*
 * Hands a prepared list of step entries to the layout's HorizontalStepView when run;
 * StepScoreObserver builds that list and posts this runnable to the same view.
 */
package app.redeem.ui;

import app.databinding.StepDetailLayoutBinding;

import java.util.List;

import net.mirinor.common.widget.stepview.HorizontalStepView;

public final class StepListRunnable implements Runnable {
    public final StepDetailLayoutBinding binding;
    public final List stepsBeanList;

    public StepListRunnable(StepDetailLayoutBinding stepDetailLayoutBinding, List list) {
        this.binding = stepDetailLayoutBinding;
        this.stepsBeanList = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StepDetailLayoutBinding stepDetailLayoutBinding = this.binding;
        List list = this.stepsBeanList;
        int defaultIndex = InvitationCodeFragment.DEFAULT_INDEX;
        HorizontalStepView horizontalStepView = stepDetailLayoutBinding.stepView;
        // The same list object is stored on the view and passed to its indicator, so both work
        // from identical entries.
        horizontalStepView.stepsBeanList = list;
        horizontalStepView.stepsViewIndicator.setStepNum(list);
        // The text size is assigned directly as 16 after the steps are applied.
        horizontalStepView.textSize = 16;
    }
}
