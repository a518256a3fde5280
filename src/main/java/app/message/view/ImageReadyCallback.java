/*
 * Reactive consumer that puts an already loaded drawable into its Glide target when it fires. It
 * then makes the preview fragment's PhotoViewAttacher recompute its layout for the new image.
 */
package app.message.view;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ImageReadyCallback implements Consumer<Object> {
    public final Target<Drawable> target;
    public final Drawable resource;
    public final ImagePreviewFragment fragment;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Target<Drawable> target = this.target;
        Drawable resource = this.resource;
        ImagePreviewFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(target, "$target");
        Intrinsics.checkNotNullParameter(resource, "$resource");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null transition makes the target show the drawable at once, with no animation.
        target.onResourceReady(resource, null);
        PhotoViewAttacher attacher = fragment.attacher;
        if (attacher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attacher");
            throw null;
        }
        attacher.update();
    }

    public ImageReadyCallback(Target<Drawable> imageTarget, Drawable drawable, ImagePreviewFragment imagePreviewFragment) {
        this.target = imageTarget;
        this.resource = drawable;
        this.fragment = imagePreviewFragment;
    }
}
