package app.message.view;

import android.view.MotionEvent;

import com.github.chrisbanes.photoview.OnSingleFlingListener;

/**
 * Holds the image preview fragment given to its constructor; a fling is left unconsumed.
 */
public final class PhotoViewerCallback implements OnSingleFlingListener {
    public final ImagePreviewFragment fragment;

    public PhotoViewerCallback(ImagePreviewFragment imagePreviewFragment) {
        this.fragment = imagePreviewFragment;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
