/*
 * Abstract binding base that exposes a background View and an ImageView as public final fields.
 * Both are assigned once in the constructor, after ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewImageBinding2 extends ViewDataBinding {
    public final android.view.View background;
    public final android.widget.ImageView imageView;
    public ViewImageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View background
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.imageView = imageView;
    }

}
