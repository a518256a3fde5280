package app.message.view;

import android.graphics.drawable.Drawable;

import i.f.a.p.k.i_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delivers the drawable to its target, then reports onImageReady only when notifyImageReady is
 * set.
 */
public final class ImageReadyRunnable implements Runnable {
    public final i_2 target;
    public final Drawable resource;
    public final ImagePreviewFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        i_2 target = this.target;
        Drawable resource = this.resource;
        ImagePreviewFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(target, "$target");
        Intrinsics.checkNotNullParameter(resource, "$resource");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        target.onResourceReady(resource, null);
        // With the flag clear, no listener is needed; with it set, an unset listener throws after
        // the image is delivered.
        if (fragment.notifyImageReady) {
            ImagePreviewFragment.PhotoActionsListener photoActionsListener = fragment.actionsListener;
            if (photoActionsListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("photoActionsListener");
                throw null;
            }
            photoActionsListener.onImageReady();
        }
    }

    public ImageReadyRunnable(i_2 imageTarget, Drawable drawable, ImagePreviewFragment imagePreviewFragment) {
        this.target = imageTarget;
        this.resource = drawable;
        this.fragment = imagePreviewFragment;
    }
}
