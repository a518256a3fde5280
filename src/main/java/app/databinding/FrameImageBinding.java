/*
 * Abstract binding base that exposes one image view and three text views as public final fields.
 * Its constructor takes six views by position from a concrete subclass. Component, root and local
 * field count go up to ViewDataBinding, and the image and text arguments are stored under the same
 * names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding  {
    // views
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;

    public FrameImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container, @NonNull ImageView imageView, @NonNull ImageView image2, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

}
