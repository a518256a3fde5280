/*
 * Abstract data binding for a row layout built from a line view, three images, two side layouts
 * and three texts. Of the nine views passed in, the constructor stores only lineView, after the
 * base class has been set up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DividerItemBinding extends ViewDataBinding {
    public final android.view.View lineView;

    public DividerItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View lineView
        , android.widget.ImageView iconImage
        , android.widget.ImageView arrowImage
        , android.widget.ImageView badgeImage
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout rightLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView valueText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.lineView = lineView;
    }
}
