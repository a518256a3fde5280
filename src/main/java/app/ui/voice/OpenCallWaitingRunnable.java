/*
 * Sets the call screen's hint text to a fixed status string when run; when getBinding returns
 * null, the run leaves the screen unchanged.
 */
package app.ui.voice;

import android.widget.TextView;

import app.databinding.TypefaceTextBinding;

import net.mirinor.ui.voice.OpenCallActivity;

public final class OpenCallWaitingRunnable implements Runnable {
    public final OpenCallActivity activity;

    @Override
    public final void run() {
        // The cast assumes the activity's binding is a TypefaceTextBinding; a binding of any other
        // type throws ClassCastException here.
        TypefaceTextBinding binding = (TypefaceTextBinding) this.activity.getBinding();
        TextView statusText;
        if (binding == null) {
            statusText = null;
        } else {
            statusText = binding.hintText;
        }
        if (statusText != null) {
            statusText.setText("\u6b63\u5728\u7b49\u5f85\u5bf9\u65b9\u63a5\u901a");
        }
    }

    public OpenCallWaitingRunnable(OpenCallActivity openCallActivity) {
        this.activity = openCallActivity;
    }
}
