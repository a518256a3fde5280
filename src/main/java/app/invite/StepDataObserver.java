/*
 * Turns an observed invitation count into six reward steps, at thresholds 1, 3, 5, 7, 9 and 10.
 * Each step gets 1 once the count reaches its threshold and -1 below it, except that a count of 0
 * marks every step 1. The list is built when the value changes and applied later by posting a
 * StepsUpdateTask to the step view.
 */
package app.invite;

import androidx.lifecycle.Observer;

import app.common.bean.step.StepBean;
import app.databinding.StepBinding;

import java.util.ArrayList;

import app.mvvm.BaseBindingActivity;

import net.mirinor.ui.invite.MyInvitationCodeActivity;

public final class StepDataObserver implements Observer {
    public final MyInvitationCodeActivity activity;
    @Override public final void onChanged(Object it) {
        BaseBindingActivity activity = this.activity;
        // Observed values must be non-null Integers, because the unboxing below relies on it.
        Integer count = (Integer) it;
        if ((StepBinding) activity.getBinding() != null) {
            int invitedCount = count;
            StepBinding binding = (StepBinding) activity.getBinding();
            if (binding != null) {
                // Builds the reward steps for the current invitation count
                ArrayList<StepBean> stepsBeanList = new ArrayList<>();
                // For a count of 4, steps 1 and 3 get 1, and steps 5, 7, 9 and 10 get -1.
                StepBean step1 = new StepBean("1", "+5", invitedCount < 1 && invitedCount != 0 ? -1 : 1);
                StepBean step3 = new StepBean("3", "+10", invitedCount < 3 && invitedCount != 0 ? -1 : 1);
                StepBean step5 = new StepBean("5", "+15", invitedCount < 5 && invitedCount != 0 ? -1 : 1);
                StepBean step7 = new StepBean("7", "+20", invitedCount < 7 && invitedCount != 0 ? -1 : 1);
                StepBean step9 = new StepBean("9", "+25", invitedCount < 9 && invitedCount != 0 ? -1 : 1);
                // This step follows the same rule with a threshold of 10.
                StepBean step10 = new StepBean("10", "+25", invitedCount < 10 && invitedCount != 0 ? -1 : 1);
                stepsBeanList.add(step1);
                stepsBeanList.add(step3);
                stepsBeanList.add(step5);
                stepsBeanList.add(step7);
                stepsBeanList.add(step9);
                stepsBeanList.add(step10);
                binding.stepView.post(new StepsUpdateTask(binding, stepsBeanList));
            }
        }
    }
    public StepDataObserver(MyInvitationCodeActivity activity) {
        this.activity = activity;
    }
}
