/*
 * Ends an outgoing call that was cancelled: it shows a toast, clears the shared callInProgress and
 * connected flags, then releases the host view, with the flags cleared before release.
 */
package app.call.floating;

import app.location.AudioChannelManager;
import app.location.RtmInvitationManager;
import app.media2.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CallCancelRunnable implements Runnable {
    public final FloatCallView host;

    @Override
    public final void run() {
        FloatCallView host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        ToastUtils toastUtils = ToastUtils.getInstance();
        toastUtils.show("Calling is cancel");
        RtmInvitationManager.callInProgress = false;
        AudioChannelManager.connected = false;
        int flag = FloatCallView.DEFAULT_FLAG;
        host.release();
    }

    public CallCancelRunnable(FloatCallView host) {
        this.host = host;
    }
}
