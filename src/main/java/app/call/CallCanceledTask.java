/*
 * Runs when a call is canceled. It shows a toast, sets the static call-in-progress and connected
 * flags to false, then finishes the call activity.
 */
package app.call;

import app.location.AudioChannelManager;
import app.location.RtmInvitationManager;

import app.core.BaseActivity;
import app.media2.ToastUtils;

import net.mirinor.ui.match.InvitationCallActivity;

public final class CallCanceledTask implements Runnable {
    public final InvitationCallActivity activity;
    @Override public final void run() {
        BaseActivity activity = this.activity;
        ToastUtils.getInstance().show("Calling is cancel");
        RtmInvitationManager.callInProgress = false;
        AudioChannelManager.connected = false;
        activity.finish();
    }
    public CallCanceledTask(InvitationCallActivity activity) {
        this.activity = activity;
    }
}
