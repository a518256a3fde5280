/*
 * Abstract binding for a grid menu layout that keeps final references to two images, a
 * LinearLayout, the RelativeLayout and four labels. The constructor passes the root view and slot
 * count to ViewDataBinding, then stores each reference once. GridMenuBinding builds it from its
 * mapped views array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseGridMenuBinding extends ViewDataBinding {
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final LinearLayout layoutFirst;
    public final RelativeLayout relativeLayout;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;

    /**
     * Several parameters share a type, so a subclass must pass the views in this exact order, or
     * labels and layouts are swapped without any cast error.
     */
    public BaseGridMenuBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageFirst, ImageView imageSecond, LinearLayout layoutSecond, LinearLayout layoutFirst, LinearLayout layoutThird, RelativeLayout relativeLayout, TextView labelFirst, TextView labelSecond, TextView labelThird, TextView labelFourth) {
        super(bindingComponent, view, localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.layoutFirst = layoutFirst;
        this.relativeLayout = relativeLayout;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
    }
}
