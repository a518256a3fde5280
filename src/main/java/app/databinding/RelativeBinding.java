/*
 * Abstract binding that keeps two relative layouts and four text views and declares a setter for a
 * MeasureViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.measure.MeasureViewModel;

public abstract class RelativeBinding extends ViewDataBinding {
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView countView;

    public RelativeBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout topLayout, RelativeLayout bottomLayout, TextView timeView, TextView typeView, TextView showView, TextView topView) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        // Field names differ from argument names: titleView takes timeView, subtitleView typeView,
        // priceView showView and countView topView.
        this.titleView = timeView;
        this.subtitleView = typeView;
        this.priceView = showView;
        this.countView = topView;
    }

    public abstract void setViewModel(MeasureViewModel viewModel);
}
