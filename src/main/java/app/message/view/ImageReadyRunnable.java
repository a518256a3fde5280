/*
 * Runnable that hands a loaded drawable to its Glide target with no transition. Unlike
 * ImageReadyCallback, it does not update the PhotoViewAttacher afterwards.
 */
package app.message.view;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delivers the drawable to its target, then reports onLoadTransition only when the fragment
 * postpones the enter transition.
 */
public final class ImageReadyRunnable implements Runnable {
    public final Target<Drawable> target;
    public final Drawable resource;
    public final ImagePreviewFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        Target<Drawable> target = this.target;
        Drawable resource = this.resource;
        ImagePreviewFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(target, "$target");
        Intrinsics.checkNotNullParameter(resource, "$resource");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        target.onResourceReady(resource, null);
        // The listener is told only after onResourceReady, so the view already holds the drawable
        // when onLoadTransition runs. An unassigned listener throws
        // UninitializedPropertyAccessException, but only when the transition is postponed.
        if (fragment.getPostponeTransition()) {
            ImagePreviewFragment.PhotoActionsListener photoActionsListener = fragment.photoActionsListener;
            if (photoActionsListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("photoActionsListener");
                throw null;
            }
            photoActionsListener.onLoadTransition();
        }
    }

    public ImageReadyRunnable(Target<Drawable> imageTarget, Drawable drawable, ImagePreviewFragment imagePreviewFragment) {
        this.target = imageTarget;
        this.resource = drawable;
        this.fragment = imagePreviewFragment;
    }
}
