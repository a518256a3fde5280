/*
 * Holds the views of a pull indicator and a push indicator and resets either one to its idle
 * state: label text, arrow shown upright, loading view hidden, frame animation stopped. The views
 * are public fields and must be assigned before a reset is called. Each animation is taken from
 * its loading view's background on first use and kept.
 */
package refresh.header;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class DefaultRefreshHeader implements RefreshHeader {

    public ConstraintLayout layout;
    public ImageView pushArrow;
    public ImageView pullArrow;
    public ImageView pushLoading;
    public ImageView pullLoading;
    public TextView pushText;
    public TextView pullText;
    public AnimationDrawable pushAnimation;
    public AnimationDrawable pullAnimation;
    public View rootView;
    public View contentView;
    public TextView statusText;

    public void resetToPull() {
        pullText.setText("Pull to refresh");
        pullArrow.setVisibility(View.VISIBLE);
        pullArrow.setRotation(0);
        pullLoading.setVisibility(View.INVISIBLE);
        // The cast throws if the background is not an AnimationDrawable; a null background leaves
        // the field null, so it is looked up again on the next reset.
        if (pullAnimation == null) {
            pullAnimation = (AnimationDrawable) pullLoading.getBackground();
        }
        if (pullAnimation != null) {
            pullAnimation.stop();
        }
    }

    public void resetToPush() {
        pushText.setText("Push to refresh");
        pushArrow.setVisibility(View.VISIBLE);
        pushArrow.setRotation(0);
        pushLoading.setVisibility(View.INVISIBLE);
        // Same lazy lookup as the pull side, cached after the first non-null background.
        if (pushAnimation == null) {
            pushAnimation = (AnimationDrawable) pushLoading.getBackground();
        }
        if (pushAnimation != null) {
            pushAnimation.stop();
        }
    }
}
