/*
 * Abstract binding that keeps a recycler view and the title and subtitle text views as fields, out
 * of the views its constructor receives. It declares no variable setters, so it holds no model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, RecyclerView recyclerView, TextView titleText, TextView labelText,
        TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
