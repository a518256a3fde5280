/*
 * Binds a layout with a root ConstraintLayout, two images and two texts to the FooterBinding base,
 * without data expressions. The public constructor maps views once. The private one passes them in
 * the base's parameter order, marks one binding pass pending and requests a rebind.
 * executeBindings then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ImageTextBinding2 extends FooterBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public ImageTextBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private ImageTextBinding2(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Slot numbers follow viewIndexes, not the base's parameter order: slot 4 (status_image)
        // goes in before slots 2 and 3 (title_view, subtitle_text). Changing either order means
        // checking both sides.
        super(bindingComponent, view, 0, (ConstraintLayout) objs[0], (ImageView) objs[1], (ImageView) objs[4], (TextView) objs[2], (TextView) objs[3]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        viewIndexes.put(R.id.full_image, 1);
        viewIndexes.put(R.id.title_view, 2);
        viewIndexes.put(R.id.subtitle_text, 3);
        viewIndexes.put(R.id.status_image, 4);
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
