package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a divider, which may be any View type, and an icon image.
 */
public abstract class DividerIconBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;

    public DividerIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.icon = icon;
    }

}
