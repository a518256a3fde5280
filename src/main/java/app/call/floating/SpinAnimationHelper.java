/*
 * Spins a view continuously. The first call builds a linear rotation from 0 to 360 degrees that
 * lasts 3600 ms and repeats without end, so one turn takes 3.6 s.
 */
package app.call.floating;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class SpinAnimationHelper {

    public long playTime = 0;

    public ObjectAnimator animator;

    public void startSpin(View animTarget) {
        if (animTarget == null) {
            return;
        }
        // Later calls restart the existing animator at playTime and keep its original target,
        // ignoring the view passed in.
        if (animator != null) {
            animator.start();
            animator.setCurrentPlayTime(playTime);
        } else {
            animator = ObjectAnimator.ofFloat(animTarget, "rotation", 0f, 360f);
            animator.setDuration(3600);
            animator.setRepeatCount(-1);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        }
    }
}
