/*
 * Runs when an outgoing invitation fails. It toasts the invitation's response text, sets the
 * static call-in-progress and connected flags to false, and finishes the call activity.
 */
package app.call;

import app.location.AudioChannelManager;
import app.location.RtmInvitationManager;

import io.agora.rtm.LocalInvitation;

import app.core.BaseActivity;
import app.media2.ToastUtils;

import net.mirinor.ui.match.InvitationCallActivity;

public final class CallFailedTask implements Runnable {
    public final LocalInvitation invitation;
    public final InvitationCallActivity activity;
    @Override public final void run() {
        LocalInvitation invitation = this.invitation;
        BaseActivity activity = this.activity;
        // A null invitation passes null to the toast instead of throwing.
        ToastUtils.getInstance().show(invitation == null ? null : invitation.getResponse());
        RtmInvitationManager.callInProgress = false;
        AudioChannelManager.connected = false;
        activity.finish();
    }
    public CallFailedTask(LocalInvitation invitation, InvitationCallActivity activity) {
        this.invitation = invitation;
        this.activity = activity;
    }
}
