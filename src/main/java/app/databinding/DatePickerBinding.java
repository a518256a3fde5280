/*
 * Abstract binding base that exposes a DatePicker and a TextView from its layout as public final
 * fields. The binding component, root and local field count go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DatePickerBinding extends ViewDataBinding {
    public final DatePicker datePicker;
    public final TextView dateText;
    public DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DatePicker datePicker
        , TextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.dateText = dateText;
    }

}
