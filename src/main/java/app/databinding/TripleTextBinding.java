/*
 * Abstract binding base that exposes two text views and a line view. Its constructor takes a third
 * text view between them by position and stores leftText, rightText and line.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding  {
    // views
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final View line;

    public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView leftText, TextView rightText, TextView text2, View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
        this.line = line;
    }

}
