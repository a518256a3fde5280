/*
 * Abstract binding base whose constructor accepts radio buttons, radio groups, a list and text
 * views, but only forwards the component, root and observed-field count to ViewDataBinding; it
 * keeps none of the views as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RadioGroupBinding extends ViewDataBinding {

    /**
     * Subclasses still have to supply every view in this positional order for the call to compile.
     */
    public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton loadFailRadio, RadioButton loadSuccessRadio, RadioButton requestFaileRadio
        , RadioButton requestSuccessRadio, RadioButton unloginTransRadio, RadioButton unloginUnTransRadio
        , RadioGroup responseSubGroup, RadioGroup responseTransGroup, RecyclerView myList
        , TextView myTotal, TextView referralTotal, TextView referralTxt, TextView welcomeTxt
        , TextView welcomeTxtB) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
