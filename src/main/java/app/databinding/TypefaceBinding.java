/*
 * Holds a final reference to the root constraint layout only, stored as rootLayout. The title
 * image and the typeface text view passed to the constructor are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TypefaceBinding extends ViewDataBinding {
    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    public TypefaceBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root1
        , android.widget.ImageView titleImage
        , com.example.baselibrary.widget.font.TypefaceTextView typefaceText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = root1;
    }
}
