/*
 * Abstract base binding that keeps only the root ConstraintLayout as a field. The two images, two
 * linear layouts and two text views passed by subclasses are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ProfileHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView avatar, ImageView gem,
            LinearLayout headerInfo, LinearLayout rowName, TextView titleId, TextView titleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
