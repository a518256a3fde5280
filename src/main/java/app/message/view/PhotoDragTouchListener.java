/*
 * Touch handler for the image preview that adds drag-to-dismiss on top of PhotoView zooming. The
 * shared lastY holder keeps the raw Y of the last down or applied move. A one-finger move at zoom
 * 1 slides and shrinks the photo itself and consumes the event. Release or cancel either dismisses
 * the preview or animates it back. All other events, including the down event and releases, go on
 * to the PhotoViewAttacher.
 */
package app.message.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.databinding.PhotoBinding;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoDragTouchListener implements View.OnTouchListener {
    public final FloatRef lastY;
    public final ImagePreviewFragment fragment;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        FloatRef lastY = this.lastY;
        ImagePreviewFragment fragment = this.fragment;
        ImagePreviewFragment.Companion companion = ImagePreviewFragment.Companion;
        Intrinsics.checkNotNullParameter(lastY, "$lastY");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int action = event.getAction();
        boolean handled = true;
        // Action 0 is ACTION_DOWN; 1, 2 and 3 below are ACTION_UP, ACTION_MOVE and ACTION_CANCEL.
        if (action == 0) {
            lastY.element = event.getRawY();
        } else {
            // A single-finger vertical drag at scale 1 moves the photo and shrinks it
            if (event.getPointerCount() == 1) {
                PhotoViewAttacher attacher = fragment.attacher;
                if (attacher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("attacher");
                    throw null;
                }
                float attacherScale = attacher.getScale();
                if (attacherScale == 1.0F && event.getAction() == 2) {
                    // lastY only moves forward once dragging starts, so before that the delta is
                    // measured from the down point. For example, down at 500 then moves to 520 and
                    // 545 give deltas of 20 (ignored) and 45 (starts the drag).
                    float deltaY = event.getRawY() - lastY.element;
                    PhotoBinding binding = fragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    if (binding.photoImage.getTranslationY() != 0.0F || Math.abs(deltaY) > 40.0F) {
                        PhotoBinding binding1 = fragment.getBinding();
                        Intrinsics.checkNotNull(binding1);
                        ImageView photoView = binding1.photoImage;
                        photoView.setTranslationY(photoView.getTranslationY() + deltaY);
                        PhotoBinding binding2 = fragment.getBinding();
                        Intrinsics.checkNotNull(binding2);
                        // Scale falls linearly with distance. A translation of 180 gives 0.75, 360
                        // gives 0.5, and 540 gives 0.25, which is clamped to 0.5.
                        float scale = -Math.abs(binding2.photoImage.getTranslationY()) / 720 + 1;
                        if (scale < 0.5F) {
                            scale = 0.5F;
                        }
                        PhotoBinding binding3 = fragment.getBinding();
                        Intrinsics.checkNotNull(binding3);
                        binding3.photoImage.setScaleY(scale);
                        PhotoBinding binding4 = fragment.getBinding();
                        Intrinsics.checkNotNull(binding4);
                        binding4.photoImage.setScaleX(scale);
                        lastY.element = event.getRawY();
                        Intrinsics.stringPlus("scale", scale);
                        // Returning here keeps drag moves away from the attacher, so it does not
                        // also pan the photo.
                        return handled;
                    }
                }
            }
            // On release or cancel: dismiss past the threshold, otherwise animate back
            if (event.getAction() == 1 || event.getAction() == 3) {
                ViewDataBinding viewDataBinding = fragment.getBinding();
                if (viewDataBinding != null) {
                    PhotoBinding photoBinding = (PhotoBinding) viewDataBinding;
                    Intrinsics.checkNotNull(photoBinding);
                    // 180 px of travel matches a scale of 0.75. Shorter drags animate back to
                    // translation 0 and scale 1.
                    if (Math.abs(photoBinding.photoImage.getTranslationY()) > 180.0F) {
                        ImagePreviewFragment.PhotoActionsListener photoActionsListener = fragment.photoActionsListener;
                        if (photoActionsListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("photoActionsListener");
                            throw null;
                        }
                        photoActionsListener.onDismiss();
                    } else {
                        PhotoBinding binding1 = fragment.getBinding();
                        Intrinsics.checkNotNull(binding1);
                        binding1.photoImage.animate().translationY(0.0F).scaleX(1.0F).scaleY(1.0F).start();
                        PhotoBinding binding2 = fragment.getBinding();
                        Intrinsics.checkNotNull(binding2);
                        String.valueOf(binding2.photoImage.getTranslationY());
                    }
                }
            }
        }
        PhotoViewAttacher attacher = fragment.attacher;
        if (attacher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attacher");
            throw null;
        }
        // The attacher's own result becomes the listener's return value for every event that was
        // not consumed above.
        handled = attacher.onTouch(view, event);
        return handled;
    }

    public PhotoDragTouchListener(FloatRef floatRef, ImagePreviewFragment imagePreviewFragment) {
        this.lastY = floatRef;
        this.fragment = imagePreviewFragment;
    }
}
