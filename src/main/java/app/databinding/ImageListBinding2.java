/*
 * Abstract base binding that stores the back ImageView and the RecyclerView passed by a subclass;
 * the LinearLayout parameter is accepted but not kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding2 extends ViewDataBinding {

    public final ImageView back;
    public final RecyclerView recyclerView;

    public ImageListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, LinearLayout actionBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
    }

}
