/*
 * Abstract binding whose constructor passes the root view and observer slot count to
 * ViewDataBinding; it keeps no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

public abstract class BaseTypefaceBinding extends ViewDataBinding {
    public BaseTypefaceBinding(Object bindingComponent, View view, int localFieldCount, TypefaceTextView typefaceView) {
        super(bindingComponent, view, localFieldCount);
    }
}
