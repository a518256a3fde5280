/*
 * Abstract binding base that keeps two image views and four text views as public final fields. The
 * fields are assigned once, after ViewDataBinding has been set up with the component, root and
 * observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    /**
     * Parameters are positional: the two LinearLayout arguments sit between the images and the
     * texts, and only the six views assigned below become fields, so a subclass must keep this
     * exact order.
     */
    public ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImage, ImageView secondImage, LinearLayout firstLayout, LinearLayout secondLayout
        , TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
