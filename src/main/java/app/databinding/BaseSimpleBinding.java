/*
 * Abstract binding that passes the root view and observer slot count to ViewDataBinding and keeps
 * a final reference to the root ConstraintLayout for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSimpleBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public BaseSimpleBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, ImageView iconView, TextView titleText, TextView subtitleText, TextView actionText, TextView contentText) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
