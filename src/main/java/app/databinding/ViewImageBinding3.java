/*
 * Holds final references to a divider view and an image view for subclasses, stored in the order
 * they are passed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewImageBinding3 extends ViewDataBinding {
    
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView imageView;
    
    public ViewImageBinding3(Object bindingComponent, View root, int localFieldCount
        , android.view.View divider
        , android.widget.ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.imageView = imageView;
    }
}
