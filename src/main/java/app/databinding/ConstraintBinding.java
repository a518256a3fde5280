/*
 * Abstract binding that keeps only the content ConstraintLayout. The back, list and grid icons and
 * the title and subtitle texts are accepted by the constructor but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;

    public ConstraintBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout, ImageView backIcon, ImageView listIcon, ImageView gridIcon, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }
}
