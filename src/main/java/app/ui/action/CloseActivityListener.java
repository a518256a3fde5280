/*
 * Click handler that finishes the media picker activity it holds, so any view wired to it closes
 * the picker.
 */
package app.ui.action;

import android.view.View;

import net.mirinor.ui.common.MediaPickActivity;

public final class CloseActivityListener implements View.OnClickListener {
    public final MediaPickActivity activity;

    public CloseActivityListener(MediaPickActivity mediaPickActivity) {
        this.activity = mediaPickActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
