/*
 * Keeps the views of a card layout after the base binding is built. It holds one ConstraintLayout,
 * five ImageViews, one RelativeLayout and two TypefaceTextViews, each set once in the constructor
 * and read directly by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

/**
 * Views of the voice record dialog.
 */
public abstract class UserCardBindingBase extends ViewDataBinding {
    public final ConstraintLayout badgeLayout;
    public final ImageView hostImage;
    public final ImageView valueImage;
    public final ImageView powerImage;
    public final ImageView tvImage;
    public final ImageView cellImage;
    public final RelativeLayout sdImage;
    public final TypefaceTextView localText;
    public final TypefaceTextView routineText;

    /**
     * Types here go by the field, not the name. sdImage is a RelativeLayout container, not an
     * ImageView. Only the five ImageView parameters can be swapped with each other without a
     * compile error.
     */
    public UserCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout badgeLayout,
            ImageView hostImage,
            ImageView valueImage,
            ImageView powerImage,
            ImageView tvImage,
            ImageView cellImage,
            RelativeLayout sdImage,
            TypefaceTextView localText,
            TypefaceTextView routineText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeLayout = badgeLayout;
        this.hostImage = hostImage;
        this.valueImage = valueImage;
        this.powerImage = powerImage;
        this.tvImage = tvImage;
        this.cellImage = cellImage;
        this.sdImage = sdImage;
        this.localText = localText;
        this.routineText = routineText;
    }
}
