/*
 * Abstract binding for a ConstraintLayout-rooted panel; its constructor forwards the first three
 * arguments to ViewDataBinding and keeps only rootLayout, fixed after construction, as a field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintPanelBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ConstraintPanelBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
            ImageView panelIcon, LinearLayout panelLinearllayout, TextView panelLabel) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
