/*
 * Abstract binding base that exposes a single ConstraintLayout field. Its constructor accepts five
 * more views by position, stores the layout, and passes component, root and field count up to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootOnlyBinding extends ViewDataBinding  {
    // views
    @NonNull
    public final ConstraintLayout layout;

    public RootOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layout, ImageView avatarImage, ImageView extraImage
        , TextView text1, TextView text2, TextView text3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

}
