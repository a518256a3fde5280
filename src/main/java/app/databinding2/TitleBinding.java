/*
 * Abstract binding for a title layout; it passes the component, root and field count to
 * ViewDataBinding and exposes the ConstraintLayout as the final rootLayout field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public TitleBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView previewLabel) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
