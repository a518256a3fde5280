/*
 * Ends a call whose outgoing invitation was turned down. It shows the invitation's response text
 * as a toast, then clears the shared call flags and releases the host view, in the same order as
 * CallCancelRunnable.
 */
package app.call.floating;

import io.agora.rtm.LocalInvitation;

import app.location.AudioChannelManager;
import app.location.RtmInvitationManager;
import app.media2.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CallRejectedRunnable implements Runnable {
    public final LocalInvitation invitation;
    public final FloatCallView host;

    @Override
    public final void run() {
        LocalInvitation invitation = this.invitation;
        FloatCallView host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        ToastUtils toastUtils = ToastUtils.getInstance();
        // A null invitation shows a null message rather than being skipped.
        toastUtils.show(invitation == null ? null : invitation.getResponse());
        RtmInvitationManager.callInProgress = false;
        AudioChannelManager.connected = false;
        int flag = FloatCallView.DEFAULT_FLAG;
        host.release();
    }

    public CallRejectedRunnable(LocalInvitation invitation, FloatCallView host) {
        this.invitation = invitation;
        this.host = host;
    }
}
