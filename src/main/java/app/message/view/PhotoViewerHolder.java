package app.message.view;

import i.n.a.a.d;

/**
 * Keeps the image preview fragment passed at construction.
 */
public final class PhotoViewerHolder implements d {
    public final ImagePreviewFragment fragment;

    public PhotoViewerHolder(ImagePreviewFragment imagePreviewFragment) {
        this.fragment = imagePreviewFragment;
    }
}
