/*
 * Abstract binding base for a card layout that stores only its root ConstraintLayout. The image
 * and text views passed to the constructor are not kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintCardBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public ConstraintCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.ImageView bottomLayout
        , android.widget.TextView topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
