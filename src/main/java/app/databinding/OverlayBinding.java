/*
 * Abstract data-binding base that stores an overlay View and an ImageView as public final fields,
 * set once by the subclass constructor after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {
    public final View overlayView;

    public final ImageView iconImage;

    public OverlayBinding(Object bindingComponent, View view, int localFieldCount, View overlayView, ImageView iconImage) {
        super(bindingComponent, view, localFieldCount);
        this.overlayView = overlayView;
        this.iconImage = iconImage;
    }
}
