/*
 * Abstract binding base that keeps two of its four constructor views, firstText and secondText, as
 * public final fields. The top row and bottom text are received but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout topRow
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView bottomText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
