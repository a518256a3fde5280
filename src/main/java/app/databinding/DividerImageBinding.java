/*
 * Abstract binding base that keeps a divider view and an image view as public final fields. A
 * concrete subclass supplies both from its mapped views, and the component, root and field count
 * go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DividerImageBinding extends ViewDataBinding  {
    // views
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView imageView;

    public DividerImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.imageView = imageView;
    }

}
