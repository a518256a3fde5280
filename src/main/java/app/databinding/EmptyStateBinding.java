/*
 * Abstract data binding for a root ConstraintLayout with a message text view; the constructor sets
 * up ViewDataBinding and then keeps the root layout as its one view field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EmptyStateBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.example.baselibrary.widget.font.TypefaceTextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
