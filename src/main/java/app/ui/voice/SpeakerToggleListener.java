/*
 * Toggles speakerphone output in an open call. It flips speakerEnabled, passes the new value to
 * the RTC engine when one exists, and sets the label text to one of two fixed strings for the on
 * and off states.
 */
package app.ui.voice;

import android.view.View;

import app.databinding.TypefaceTextBinding;

import app.location.AudioChannelManager;

import io.agora.rtc.RtcEngine;

import net.mirinor.ui.voice.OpenCallActivity;

public final class SpeakerToggleListener implements View.OnClickListener {
    public final OpenCallActivity activity;
    public final TypefaceTextBinding binding;

    @Override
    public final void onClick(View view) {
        OpenCallActivity activity = this.activity;
        TypefaceTextBinding binding = this.binding;
        // Unlike the mute toggle, the new flag goes straight to the engine: false becomes true,
        // and setEnableSpeakerphone(true) is called.
        boolean enabled = activity.speakerEnabled ^= true;
        AudioChannelManager audioChannelManager = activity.callService;
        if (audioChannelManager != null) {
            RtcEngine engine = audioChannelManager.getRtcEngine();
            if (engine != null) {
                engine.setEnableSpeakerphone(enabled);
            }
        }
        if (activity.speakerEnabled) {
            binding.labelText.setText("\u542c\u7b52\u5df2\u6253\u5f00");
        } else {
            binding.labelText.setText("\u542c\u7b52\u5df2\u5173\u95ed");
        }
    }

    public SpeakerToggleListener(OpenCallActivity openCallActivity, TypefaceTextBinding typefaceTextBinding) {
        this.activity = openCallActivity;
        this.binding = typefaceTextBinding;
    }
}
