/*
 * Sends a click on its view to the image preview fragment's photoActionsListener as onPhotoClick.
 */
package app.message.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final ImagePreviewFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImagePreviewFragment fragment = this.fragment;
        ImagePreviewFragment.Companion companion = ImagePreviewFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ImagePreviewFragment.PhotoActionsListener photoActionsListener = fragment.photoActionsListener;
        if (photoActionsListener != null) {
            photoActionsListener.onPhotoClick();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("photoActionsListener");
            throw null;
        }
    }

    public DismissClickListener(ImagePreviewFragment imagePreviewFragment) {
        this.fragment = imagePreviewFragment;
    }
}
