package app.message.view;

import i.n.a.a.g_2;

/**
 * Holds the image preview fragment given to its constructor.
 */
public final class PhotoViewerCallback implements g_2 {
    public final ImagePreviewFragment fragment;

    public PhotoViewerCallback(ImagePreviewFragment imagePreviewFragment) {
        this.fragment = imagePreviewFragment;
    }
}
