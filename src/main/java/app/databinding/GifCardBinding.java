/*
 * Abstract data-binding base for a layout holding a GifImageView. Of the two ConstraintLayouts,
 * the image and the label passed in, only the second layout is stored, as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public GifCardBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout outerLayout, ConstraintLayout rootLayout, GifImageView gifImage, TextView labelText) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
