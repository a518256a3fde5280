// Stand-in for chrisbanes PhotoView's listener com.github.chrisbanes.photoview.OnSingleFlingListener
// (not the vendor's code): a one-finger fling while the photo is not zoomed; true consumes it.
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
