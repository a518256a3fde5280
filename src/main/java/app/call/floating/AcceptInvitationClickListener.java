/*
 * Handles the accept button for an incoming call on a FloatCallView. It first silences the current
 * sound effect. Then, only if the host has a valid channel name, it accepts the pending invitation
 * through the shared RtmInvitationManager, swaps the matching panel for the matched panel, hands
 * the channel name to the shared AudioChannelManager and starts the host's timer. Otherwise it
 * just shows an error toast.
 */
package app.call.floating;

import android.view.View;
import android.view.ViewGroup;

import app.location.AudioChannelManager;
import app.location.RtmInvitationManager;
import app.location.SoundManager;
import app.media2.ToastUtils;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptInvitationClickListener implements View.OnClickListener {
    public final FloatCallView host;

    @Override
    public final void onClick(android.view.View it) {
        FloatCallView host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // SoundManager is created and initialised lazily under its class lock, so init runs only
        // on the first creation.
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
        // The sound stops before the channel check, so a failed accept is silent too.
        soundManager.stopEffectA();
        if (!AppUtils.isValidString(host.channelName)) {
            ToastUtils toastUtils = ToastUtils.getInstance();
            toastUtils.show("Something went wrong");
        } else {
            ViewGroup group;
            if (RtmInvitationManager.instance == null) {
                RtmInvitationManager.instance = new RtmInvitationManager();
            }

            RtmInvitationManager invitationManager = RtmInvitationManager.instance;
            Intrinsics.checkNotNull(invitationManager);
            invitationManager.acceptInvitation(null);
            group = host.getClMatched();
            if (group != null) {
                group.setVisibility(View.VISIBLE);
            }

            group = host.getClMatching();
            if (group != null) {
                group.setVisibility(View.GONE);
            }

            host.releaseManager();
            if (AudioChannelManager.instance == null) {
                AudioChannelManager.instance = new AudioChannelManager();
            }

            AudioChannelManager channelManager = AudioChannelManager.instance;
            Intrinsics.checkNotNull(channelManager);
            // stringPlus with an empty prefix turns the channel name into a String for
            // setChannelName.
            channelManager.setChannelName(Intrinsics.stringPlus("", host.channelName));
            host.startTimer();
        }

    }

    public AcceptInvitationClickListener(FloatCallView host) {
        this.host = host;
    }
}
