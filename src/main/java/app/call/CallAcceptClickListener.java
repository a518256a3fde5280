/*
 * Handles the accept tap on an incoming call screen. It first makes sure the shared sound manager
 * exists and stops its effect. It continues only when the activity holds a valid channel name. In
 * that case it accepts the pending invitation through the shared invitation manager, swaps the
 * footer for the call body and stops the call audio. It then gives the channel name to the shared
 * audio channel manager and starts the duration timer. An invalid name shows a toast and leaves
 * the screen as it was.
 */
package app.call;

import android.view.View;

import app.location.AudioChannelManager;
import app.location.RtmInvitationManager;
import app.location.SoundManager;
import app.databinding.LottieLayoutBinding;

import app.util2.AppUtils;
import app.media2.ToastUtils;

import net.mirinor.ui.match.InvitationCallActivity;

public final class CallAcceptClickListener implements View.OnClickListener {
    public final InvitationCallActivity activity;
    public final LottieLayoutBinding binding;
    @Override public final void onClick(View view) {
        InvitationCallActivity activity = this.activity;
        LottieLayoutBinding binding = this.binding;
        // The class lock keeps the null check and the creation together, so init runs once for
        // each instance created here.
        synchronized (SoundManager.class) {
            if (SoundManager.instance == null) {
                SoundManager.instance = new SoundManager();
                SoundManager.init(SoundManager.instance);
            }
        }
        SoundManager soundManager = SoundManager.instance;
        soundManager.stopEffectA();
        if (!AppUtils.isValidString(activity.channelName)) {
            ToastUtils.getInstance().show("Something went wrong");
        } else {
            if (RtmInvitationManager.instance == null) {
                RtmInvitationManager.instance = new RtmInvitationManager();
            }
            RtmInvitationManager invitationManager = RtmInvitationManager.instance;
            invitationManager.acceptInvitation(null);
            // VISIBLE (0) shows the call body, and GONE (8) removes the accept and reject footer
            // from the layout entirely.
            binding.bodyLayout.setVisibility(0);
            binding.footerLayout.setVisibility(8);
            activity.stopCallAudio();
            if (AudioChannelManager.instance == null) {
                AudioChannelManager.instance = new AudioChannelManager();
            }
            AudioChannelManager channelManager = AudioChannelManager.instance;
            // Concatenating with an empty string hands the manager a String, and a null field
            // would become the text null.
            channelManager.setChannelName("" + activity.channelName);
            activity.startDurationTimer();
        }
    }
    public CallAcceptClickListener(InvitationCallActivity activity, LottieLayoutBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
