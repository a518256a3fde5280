/*
 * Abstract binding base that keeps one ImageView and two RecyclerViews as final public fields, set
 * once by the constructor, while the local field count goes straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public ImageListBinding(Object _bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , RecyclerView firstList
            , RecyclerView secondList
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.firstList = firstList;
        this.secondList = secondList;
    }

}
