/*
 * One tick of the call countdown. While the binding exists, the tick lowers callTimeout by one,
 * raises callDuration by one, and shows the remaining time in the subtitle.
 */
package app.call;

import app.databinding.LottieLayoutBinding;

import app.util2.AppUtils;

import net.mirinor.common.bean.event.LeaveChannelEvent;
import net.mirinor.ui.match.InvitationCallActivity;

public final class CountdownTask implements Runnable {
    public final InvitationCallActivity activity;
    @Override public final void run() {
        InvitationCallActivity activity = this.activity;
        LottieLayoutBinding binding = (LottieLayoutBinding) activity.getBinding();
        if (binding != null){
            int remaining = activity.callTimeout - 1;
            activity.callTimeout = remaining;
            activity.callDuration = activity.callDuration + 1;
            binding.subtitleView.setText(AppUtils.formatDuration(remaining));
        }
        // This check runs even when the binding is null. From callTimeout 1, a tick shows
        // formatDuration(0) and posts a leave event. With a null binding the counter does not
        // move, so an expired count posts again on every tick.
        if (activity.callTimeout <= 0){
            org.greenrobot.eventbus.EventBus.getDefault().post(new LeaveChannelEvent());
        }
    }
    public CountdownTask(InvitationCallActivity activity) {
        this.activity = activity;
    }
}
