/*
 * Abstract base binding that passes only the binding component, root and local field count to
 * ViewDataBinding; the three views it receives are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, EditText input, TextView search) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
