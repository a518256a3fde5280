/*
 * Hangs up from the call screen by passing a new leave-channel event straight to the activity's
 * handler, not by posting it on the event bus.
 */
package app.call;

import android.view.View;

import net.mirinor.common.bean.event.LeaveChannelEvent;
import net.mirinor.ui.match.InvitationCallActivity;

public final class CallEndClickListener implements View.OnClickListener {
    public final InvitationCallActivity activity;
    @Override public final void onClick(View view) {
        InvitationCallActivity activity = this.activity;
        activity.onLeaveChannelEvent(new LeaveChannelEvent());
    }
    public CallEndClickListener(InvitationCallActivity activity) {
        this.activity = activity;
    }
}
