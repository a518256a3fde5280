/*
 * Abstract binding that keeps an overlay view and an image view exactly as passed, with no setters
 * or observed data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {
    public final View overlayView;
    public final ImageView imageView;

    public ImageViewBinding(Object bindingComponent, View root, int localFieldCount, View overlayView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.overlayView = overlayView;
        this.imageView = imageView;
    }
}
