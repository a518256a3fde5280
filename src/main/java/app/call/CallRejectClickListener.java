/*
 * Handles the reject tap on the call screen and branches on the activity's call type. Type 0
 * cancels the invitation through the shared invitation manager. Any other type stops the ringing
 * effect, writes a refusal text into the stored remote invitation, refuses it, and logs a Umeng
 * click event. Both branches end the same way: the static call-in-progress and connected flags go
 * false and the activity finishes.
 */
package app.call;

import android.content.Context;
import android.view.View;

import app.location.AudioChannelManager;
import app.location.RtmInvitationManager;
import app.location.SoundManager;
import app.analytics2.AnalyticsHolder;
import app.analytics2.EventTracker;
import app.analytics2.UmengEventTracker;

import com.umeng.analytics.MobclickAgent;

import io.agora.rtm.RemoteInvitation;

import java.util.Objects;

import net.mirinor.ui.match.InvitationCallActivity;

public final class CallRejectClickListener implements View.OnClickListener {
    public final InvitationCallActivity activity;
    @Override public final void onClick(View view) {
        InvitationCallActivity activity = this.activity;
        if (activity.callType == 0){
            if (RtmInvitationManager.instance == null) {
                RtmInvitationManager.instance = new RtmInvitationManager();
            }
            RtmInvitationManager invitationManager = RtmInvitationManager.instance;
            invitationManager.cancelInvitation(null);
            RtmInvitationManager.callInProgress = false;
            AudioChannelManager.connected = false;
            activity.finish();
        } else {
            synchronized (SoundManager.class) {
                if (SoundManager.instance == null) {
                    SoundManager.instance = new SoundManager();
                    SoundManager.init(SoundManager.instance);
                }
            }
            SoundManager soundManager = SoundManager.instance;
            soundManager.stopEffectA();
            if (RtmInvitationManager.instance == null) {
                RtmInvitationManager.instance = new RtmInvitationManager();
            }
            RtmInvitationManager invitationManager = RtmInvitationManager.instance;
            RemoteInvitation remoteInvitation = invitationManager.remoteInvitation;
            // The response is set before refuseInvitation so the refusal carries this text. With
            // no stored remote invitation, the refuse call still runs.
            if (remoteInvitation != null){
                remoteInvitation.setResponse("It refuse your invitation");
            }
            if (RtmInvitationManager.instance == null) {
                RtmInvitationManager.instance = new RtmInvitationManager();
            }
            RtmInvitationManager refuseManager = RtmInvitationManager.instance;
            refuseManager.refuseInvitation(null);
            EventTracker tracker = AnalyticsHolder.getInstance();
            Context mContext = activity.activityContext;
            // The cast and null check stop the click here unless the analytics holder returns a
            // Umeng tracker. The event itself goes straight to MobclickAgent with the activity's
            // context.
            Objects.requireNonNull((UmengEventTracker) tracker);
            MobclickAgent.onEvent(mContext, "RejectFriendsChat_click");
            RtmInvitationManager.callInProgress = false;
            AudioChannelManager.connected = false;
            activity.finish();
        }
    }
    public CallRejectClickListener(InvitationCallActivity activity) {
        this.activity = activity;
    }
}
