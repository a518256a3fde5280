/*
 * Abstract binding that passes only the binding component, root and local field count to
 * ViewDataBinding, and keeps no view fields from its LinearLayout or text view arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

public abstract class LinearTextBinding extends ViewDataBinding {
    public LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TypefaceTextView titleText, TypefaceTextView subtitleText,
        TypefaceTextView labelText, TypefaceTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
