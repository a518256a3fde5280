/*
 * Connects a splash layout of two ConstraintLayouts, a GIF view and a TextView to the
 * GifCardBinding base, with no expressions to evaluate. The public constructor maps the view tree
 * once. The private one passes slots 1, 0, 2 and 3 in the order the base expects, marks one
 * binding pass pending and requests a rebind, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import pl.droidsonroids.gif.GifImageView;

public class GifSplashBinding extends GifCardBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public GifSplashBinding(DataBindingComponent bindingComponent, View view) {
        // The count 4 sizes the array: slot 0 is the tagged root view, and slots 1 to 3 are filled
        // through viewIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private GifSplashBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 0, (ConstraintLayout) objs[1], (ConstraintLayout) objs[0], (GifImageView) objs[2], (TextView) objs[3]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        viewIndexes.put(R.id.layout_native, 1);
        viewIndexes.put(R.id.gif_image, 2);
        viewIndexes.put(R.id.alpha_text, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
