/*
 * Puts the call screen into its ringing layout. The footer becomes INVISIBLE (4), so it keeps its
 * space, and the body becomes VISIBLE (0). With a null binding the task does nothing.
 */
package app.call;

import app.databinding.LottieLayoutBinding;

import app.mvvm.BaseBindingActivity;

import net.mirinor.ui.match.InvitationCallActivity;

public final class CallRingingTask implements Runnable {
    public final InvitationCallActivity activity;
    @Override public final void run() {
        BaseBindingActivity activity = this.activity;
        LottieLayoutBinding binding = (LottieLayoutBinding) activity.getBinding();
        if (binding != null){
            binding.footerLayout.setVisibility(4);
            binding.bodyLayout.setVisibility(0);
        }
    }
    public CallRingingTask(InvitationCallActivity activity) {
        this.activity = activity;
    }
}
