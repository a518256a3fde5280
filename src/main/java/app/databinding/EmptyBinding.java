/*
 * Abstract binding with no fields. Its constructor forwards the component, root and field count to
 * ViewDataBinding and ignores all eight view arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    public EmptyBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout parentLayout, TextView emailView, TextView mobileView, TextView addressView, TextView idView, TextView fromView, TextView toView) {
        super(bindingComponent, root, localFieldCount);
    }
}
