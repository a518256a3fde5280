/*
 * Applies a prepared step list to the horizontal step view. It stores the list on the view, gives
 * it to the indicator to set the step count, and sets the text size to 16. It runs as a post on
 * the step view, so the update happens in the view's message queue after the observer returns.
 */
package app.invite;

import app.databinding.StepBinding;

import java.util.List;

import net.mirinor.common.widget.stepview.HorizontalStepView;

public final class StepsUpdateTask implements Runnable {
    public final StepBinding binding;
    public final List stepList;
    @Override public final void run() {
        StepBinding binding = this.binding;
        List stepsBeanList = this.stepList;
        HorizontalStepView stepView = binding.stepView;
        stepView.stepsBeanList = stepsBeanList;
        stepView.stepsViewIndicator.setStepNum(stepsBeanList);
        stepView.textSize = 16;
    }
    public StepsUpdateTask(StepBinding binding, List stepList) {
        this.binding = binding;
        this.stepList = stepList;
    }
}
