/*
 * Abstract binding for a layout with three ImageViews under a ConstraintLayout; it exposes the
 * ConstraintLayout as rootLayout, assigned once after the ViewDataBinding super call.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeIconBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ThreeIconBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView filterImage,
            ImageView flashButton, ImageView flipButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
