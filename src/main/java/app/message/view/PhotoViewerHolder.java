package app.message.view;

import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;

/**
 * Keeps the image preview fragment passed at construction; a tap outside the photo dismisses the
 * preview.
 */
public final class PhotoViewerHolder implements OnOutsidePhotoTapListener {
    public final ImagePreviewFragment fragment;

    public PhotoViewerHolder(ImagePreviewFragment imagePreviewFragment) {
        this.fragment = imagePreviewFragment;
    }

    @Override
    public void onOutsidePhotoTap(ImageView imageView) {
        fragment.photoActionsListener.onDismiss();
    }
}
