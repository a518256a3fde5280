package ui.shared.kit.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

import net.mirinor.common.widget.PhotoPickView;

/**
 * Flings on the photo picker: a mainly vertical fling faster than 5 px/s collapses it when it went
 * down more than 100 px and expands it otherwise. Only flings are consumed, so the picker's lists
 * keep every other touch.
 */
public final class PhotoPickGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final PhotoPickView pickView;

    public PhotoPickGestureListener(PhotoPickView pickView) {
        this.pickView = pickView;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        if (Math.abs(dx) <= Math.abs(dy) && Math.abs(velocityY) > 5) {
            if (dy > 100) {
                pickView.collapsed();
            } else {
                pickView.expand();
            }
        }
        return true;
    }
}
