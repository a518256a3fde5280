/*
 * Abstract data-binding base that stores only the root ConstraintLayout out of the views handed to
 * its constructor. The two images and two text views are accepted but kept in no field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public FooterBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
