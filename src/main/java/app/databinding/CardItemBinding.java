/*
 * Abstract data binding whose constructor hands only the binding component, root view and field
 * count to ViewDataBinding; it declares no view fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    public CardItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView selectImage
        , android.widget.TextView contentText
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
