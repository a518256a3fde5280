/*
 * Abstract binding base that exposes one ConstraintLayout field, layout. Its constructor also
 * takes an image view and a title text by position and forwards the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootTextBinding extends ViewDataBinding  {
    // views
    @NonNull
    public final ConstraintLayout layout;

    public RootTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layout, ImageView imageView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

}
