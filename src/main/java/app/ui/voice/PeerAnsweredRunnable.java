/*
 * Writes a fixed status string into the call screen's hint text when run. The binding is read at
 * run time rather than at construction, so a null binding at that moment makes the run a no-op
 * instead of failing.
 */
package app.ui.voice;

import android.widget.TextView;

import app.databinding.TypefaceTextBinding;

import net.mirinor.ui.voice.OpenCallActivity;

public final class PeerAnsweredRunnable implements Runnable {
    public final OpenCallActivity activity;

    @Override
    public final void run() {
        TypefaceTextBinding binding = (TypefaceTextBinding) this.activity.getBinding();
        TextView statusText;
        if (binding == null) {
            statusText = null;
        } else {
            statusText = binding.hintText;
        }
        if (statusText != null) {
            statusText.setText("\u5bf9\u65b9\u5df2\u63a5\u901a\u63a5\u901a\uff0c\u53ef\u4ee5\u901a\u8bdd\u4e86");
        }
    }

    public PeerAnsweredRunnable(OpenCallActivity openCallActivity) {
        this.activity = openCallActivity;
    }
}
