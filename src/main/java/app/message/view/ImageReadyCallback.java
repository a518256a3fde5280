package app.message.view;

import android.graphics.drawable.Drawable;

import i.f.a.p.k.i_2;
import i.n.a.a.PhotoViewAttacher;
import k.b.r.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the loaded drawable to its target, then calls the preview's attacher.
 */
public final class ImageReadyCallback implements Consumer {
    public final i_2 target;
    public final Drawable resource;
    public final ImagePreviewFragment fragment;

    @Override // k.b.r.Consumer
    public final void a(Object obj) {
        i_2 target = this.target;
        Drawable resource = this.resource;
        ImagePreviewFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(target, "$target");
        Intrinsics.checkNotNullParameter(resource, "$resource");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        target.onResourceReady(resource, null);
        PhotoViewAttacher attacher = fragment.attacher;
        // The target already has the drawable at this point; an unset attacher throws only after
        // the drawable is delivered.
        if (attacher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attacher");
            throw null;
        }
        attacher.k();
    }

    public ImageReadyCallback(i_2 imageTarget, Drawable drawable, ImagePreviewFragment imagePreviewFragment) {
        this.target = imageTarget;
        this.resource = drawable;
        this.fragment = imagePreviewFragment;
    }
}
