/*
 * Abstract binding base whose constructor accepts a TypefaceTextView but keeps no view field,
 * passing only the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.font.TypefaceTextView tips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
