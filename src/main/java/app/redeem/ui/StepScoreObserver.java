/*
 * Turns an observed integer count into six step entries and posts them to the step view. Each
 * entry pairs a threshold label with a bonus text and a state of 1 or -1, and the finished list
 * reaches the view through StepListRunnable on its message queue.
 */
package app.redeem.ui;

import androidx.lifecycle.Observer;

import app.common.bean.step.StepBean;
import app.databinding.StepDetailLayoutBinding;

import java.util.ArrayList;

public final class StepScoreObserver implements Observer {
    public final InvitationCodeFragment fragment;

    public StepScoreObserver(InvitationCodeFragment invitationCodeFragment) {
        this.fragment = invitationCodeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        InvitationCodeFragment invitationCodeFragment = this.fragment;
        // The value is unboxed to int below, so the observed data must not emit null.
        Integer integer = (Integer) obj;
        int defaultIndex = InvitationCodeFragment.DEFAULT_INDEX;
        if ((StepDetailLayoutBinding) invitationCodeFragment.getBinding() != null) {
            int intValue = integer;
            StepDetailLayoutBinding stepDetailLayoutBinding = (StepDetailLayoutBinding) invitationCodeFragment.getBinding();
            // Re-reads the binding and skips the update when the fragment currently has none.
            if (stepDetailLayoutBinding != null) {
                // One entry per step threshold; its state depends on the current count
                ArrayList<StepBean> stepsBeanList = new ArrayList<>();
                // Thresholds 1 to 9 get -1 when the count is non-zero and below them, otherwise 1.
                // Example: count 4 gives 1, 1, -1, -1, -1 for thresholds 1, 3, 5, 7, 9; count 0
                // gives 1 for all of them.
                StepBean step1 = new StepBean("1", "+5", intValue < 1 && intValue != 0 ? -1 : 1);
                StepBean step3 = new StepBean("3", "+10", intValue < 3 && intValue != 0 ? -1 : 1);
                StepBean step5 = new StepBean("5", "+15", intValue < 5 && intValue != 0 ? -1 : 1);
                StepBean step7 = new StepBean("7", "+20", intValue < 7 && intValue != 0 ? -1 : 1);
                StepBean step9 = new StepBean("9", "+25", intValue < 9 && intValue != 0 ? -1 : 1);
                // The last entry takes 1 only when the count is 0, and -1 for every other count; a
                // negative count therefore gives -1 for all six entries.
                StepBean step10 = new StepBean("10", "+25", intValue == 0 ? 1 : -1);
                stepsBeanList.add(step1);
                stepsBeanList.add(step3);
                stepsBeanList.add(step5);
                stepsBeanList.add(step7);
                stepsBeanList.add(step9);
                stepsBeanList.add(step10);
                // Posting defers the update to the view's queue on the main thread instead of
                // changing the step view inside the observer callback.
                stepDetailLayoutBinding.stepView.post(new StepListRunnable(stepDetailLayoutBinding, stepsBeanList));
            }
        }
    }
}
