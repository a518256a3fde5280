/*
 * Handles the hang-up button while a call is still being set up, with one path for each side of
 * the invitation. When callType is 0, the local user's own outgoing invitation is cancelled. For
 * any other value, an incoming invitation is refused after the sound effect is silenced, a refusal
 * text is attached and a Umeng event is logged. Both paths finish the same way: the shared
 * callInProgress and connected flags are cleared and the host view is released.
 */
package app.call.floating;

import android.content.Context;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import io.agora.rtm.RemoteInvitation;

import java.util.Objects;

import app.analytics2.AnalyticsHolder;
import app.analytics2.EventTracker;
import app.analytics2.UmengEventTracker;
import app.location.AudioChannelManager;
import app.location.RtmInvitationManager;
import app.location.SoundManager;
import kotlin.jvm.internal.Intrinsics;

public final class RejectInvitationClickListener implements View.OnClickListener {
    public final FloatCallView host;

    @Override
    public final void onClick(android.view.View it) {
        FloatCallView host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.stringPlus("=== doAfterPermission imgHangUp  ", host.callType);
        // callType 0 is treated as the caller side; every other value, not only 1, takes the
        // refusal branch.
        if (host.callType == 0) {
            if (RtmInvitationManager.instance == null) {
                RtmInvitationManager.instance = new RtmInvitationManager();
            }

            RtmInvitationManager invitationManager = RtmInvitationManager.instance;
            Intrinsics.checkNotNull(invitationManager);
            invitationManager.cancelInvitation(null);
            RtmInvitationManager.callInProgress = false;
            AudioChannelManager.connected = false;
            host.release();
        } else {
            synchronized (SoundManager.class) {
                if (SoundManager.instance == null) {
                    SoundManager.instance = new SoundManager();
                    SoundManager created = SoundManager.instance;
                    Intrinsics.checkNotNull(created);
                    SoundManager.init(created);
                }
            }

            SoundManager soundManager = SoundManager.instance;
            Intrinsics.checkNotNull(soundManager);
            // The sound effect is stopped before the refusal is sent, as on the accept path.
            soundManager.stopEffectA();
            if (RtmInvitationManager.instance == null) {
                RtmInvitationManager.instance = new RtmInvitationManager();
            }

            RtmInvitationManager invitationManager = RtmInvitationManager.instance;
            Intrinsics.checkNotNull(invitationManager);
            RemoteInvitation remoteInvitation = invitationManager.remoteInvitation;
            // The response text is set only when an incoming invitation is held, and it is set
            // before refuseInvitation is called.
            if (remoteInvitation != null) {
                remoteInvitation.setResponse("It refuse your invitation");
            }

            if (RtmInvitationManager.instance == null) {
                RtmInvitationManager.instance = new RtmInvitationManager();
            }

            RtmInvitationManager refusingManager = RtmInvitationManager.instance;
            Intrinsics.checkNotNull(refusingManager);
            refusingManager.refuseInvitation(null);
            EventTracker tracker = AnalyticsHolder.getInstance();
            Context context = host.getContext();
            // The tracker must be a non-null UmengEventTracker or this line throws, before the
            // flags are cleared and the host is released.
            Objects.requireNonNull((UmengEventTracker) tracker);
            MobclickAgent.onEvent(context, "RejectFriendsChat_click");
            RtmInvitationManager.callInProgress = false;
            AudioChannelManager.connected = false;
            host.release();
        }

    }

    public RejectInvitationClickListener(FloatCallView host) {
        this.host = host;
    }
}
