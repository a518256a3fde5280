/*
 * Abstract binding that keeps references to a divider View and an ImageView, both assigned once in
 * the constructor after ViewDataBinding is set up with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDividerBinding extends ViewDataBinding {
    public final View dividerView;
    public final ImageView imageView;

    public BaseDividerBinding(Object bindingComponent, View view, int localFieldCount, View dividerView, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.dividerView = dividerView;
        this.imageView = imageView;
    }
}
