/*
 * Abstract data binding for a layout with a root ConstraintLayout, an icon image and a text view;
 * of these only the root layout is kept as a field, set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActionItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView iconImage
        , android.widget.TextView contentText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
