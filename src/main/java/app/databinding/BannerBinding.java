/*
 * Abstract data-binding base that keeps only the root ConstraintLayout. The icon and label views
 * passed to the constructor are accepted but stored in no field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BannerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public BannerBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, ImageView iconImage, TextView labelText) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
