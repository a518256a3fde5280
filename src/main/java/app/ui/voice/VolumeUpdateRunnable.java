/*
 * Shows the first entry of an audio volume report in the call screen's value text, as fixed text
 * joined with that entry's uid and volume; a null binding skips the update.
 */
package app.ui.voice;

import android.widget.TextView;

import app.databinding.TypefaceTextBinding;

import io.agora.rtc.IRtcEngineEventHandler;

import net.mirinor.ui.voice.OpenCallActivity;

public final class VolumeUpdateRunnable implements Runnable {
    public final OpenCallActivity activity;
    public final IRtcEngineEventHandler.AudioVolumeInfo[] volumes;

    @Override
    public final void run() {
        IRtcEngineEventHandler.AudioVolumeInfo[] volumes = this.volumes;
        TypefaceTextBinding binding = (TypefaceTextBinding) this.activity.getBinding();
        TextView volumeText;
        if (binding == null) {
            volumeText = null;
        } else {
            volumeText = binding.valueText;
        }
        if (volumeText != null) {
            // Only volumes[0] is read, so an empty array throws ArrayIndexOutOfBoundsException
            // once a binding exists. For example, uid 0 at volume 120 gives the fixed prefix, then
            // 0, the fixed infix, then 120.
            volumeText.setText(new StringBuilder("\u672c\u5730\u7528\u6237").append(volumes[0].uid)
                    .append("\u7684\u97f3\u91cf\u80fd\u91cf").append(volumes[0].volume).toString());
        }
    }

    public VolumeUpdateRunnable(OpenCallActivity openCallActivity, IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfoArr) {
        this.activity = openCallActivity;
        this.volumes = audioVolumeInfoArr;
    }
}
