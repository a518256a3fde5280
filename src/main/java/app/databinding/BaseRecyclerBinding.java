/*
 * Abstract binding holding a MaxHeightRecyclerview and two TextViews, each assigned once in the
 * constructor after ViewDataBinding receives the root view and the observer slot count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.recylerview.MaxHeightRecyclerview;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final MaxHeightRecyclerview recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Both TextView parameters share a type, so the order in which the subclass passes them
     * decides which one becomes titleText.
     */
    public BaseRecyclerBinding(Object bindingComponent, View view, int localFieldCount, MaxHeightRecyclerview recyclerView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
