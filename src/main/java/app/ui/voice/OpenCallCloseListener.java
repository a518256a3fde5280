/*
 * Click listener that finishes OpenCallActivity, closing the call screen; the clicked view is not
 * used.
 */
package app.ui.voice;

import android.view.View;

import net.mirinor.ui.voice.OpenCallActivity;

public final class OpenCallCloseListener implements View.OnClickListener {
    public final OpenCallActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public OpenCallCloseListener(OpenCallActivity openCallActivity) {
        this.activity = openCallActivity;
    }
}
