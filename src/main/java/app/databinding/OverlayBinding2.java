/*
 * Holds a plain overlay View and an icon ImageView as final fields, set once by the constructor
 * after ViewDataBinding receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding2 extends ViewDataBinding {
    @NonNull
    public final View overlayView;
    @NonNull
    public final ImageView iconImage;

    public OverlayBinding2(Object bindingComponent, View view, int id, View overlayView, ImageView iconImage) {
        super(bindingComponent, view, id);
        this.overlayView = overlayView;
        this.iconImage = iconImage;
    }
}
