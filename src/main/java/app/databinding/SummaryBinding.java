/*
 * Exposes a title TextView and a value TextView from a summary layout, stored once by the
 * constructor after ViewDataBinding receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    public SummaryBinding(Object bindingComponent, View view, int id, ConstraintLayout rootLayout, TextView titleText, ImageView siteImage, TextView valueText) {
        super(bindingComponent, view, id);
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
