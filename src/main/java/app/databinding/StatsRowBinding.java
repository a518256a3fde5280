/*
 * Abstract binding base for a row layout whose constructor takes a container, an image and four
 * text views yet stores none of them; only the superclass state is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StatsRowBinding extends ViewDataBinding {
    public StatsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.ImageView back
        , android.widget.TextView title
        , android.widget.TextView dots
        , android.widget.TextView count
        , android.widget.TextView textBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
