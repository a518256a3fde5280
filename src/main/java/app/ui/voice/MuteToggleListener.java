/*
 * Toggles the microphone in an open call. It flips the activity's micEnabled flag, mutes or
 * unmutes the local audio stream through the RTC engine when one exists, and sets the subtitle to
 * one of two fixed strings for the new state.
 */
package app.ui.voice;

import android.view.View;

import app.databinding.TypefaceTextBinding;

import app.location.AudioChannelManager;

import io.agora.rtc.RtcEngine;

import net.mirinor.ui.voice.OpenCallActivity;

public final class MuteToggleListener implements View.OnClickListener {
    public final OpenCallActivity activity;
    public final TypefaceTextBinding binding;

    @Override
    public final void onClick(View view) {
        OpenCallActivity activity = this.activity;
        TypefaceTextBinding binding = this.binding;
        // The flag is flipped first and muted is its negation. For example, true becomes false, so
        // muted is true and the local stream is muted.
        boolean muted = !(activity.micEnabled ^= true);
        AudioChannelManager audioChannelManager = activity.callService;
        // With no call service or no engine, only the flag and the subtitle change.
        if (audioChannelManager != null) {
            RtcEngine engine = audioChannelManager.getRtcEngine();
            if (engine != null) {
                engine.muteLocalAudioStream(muted);
            }
        }
        if (activity.micEnabled) {
            binding.subtitleText.setText("\u8bdd\u7b52\u5df2\u6253\u5f00");
        } else {
            binding.subtitleText.setText("\u8bdd\u7b52\u5df2\u5173\u95ed");
        }
    }

    public MuteToggleListener(OpenCallActivity openCallActivity, TypefaceTextBinding typefaceTextBinding) {
        this.activity = openCallActivity;
        this.binding = typefaceTextBinding;
    }
}
