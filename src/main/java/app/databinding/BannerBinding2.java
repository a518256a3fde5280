/*
 * Binds a layout of a root ConstraintLayout, a cover View and an ImageView to the OverlayBinding
 * base, with no data expressions. The public constructor maps the view tree once. The private one
 * hands slots 2 and 1 to the superclass, keeps slot 0 as the root, marks one binding pass pending
 * and requests a rebind. That pass only clears the flag, since no variable or observable feeds
 * this layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class BannerBinding2 extends OverlayBinding {
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public BannerBinding2(DataBindingComponent bindingComponent, View view) {
        // The count 3 sizes the array: slot 0 is the tagged root, and slots 1 and 2 are filled
        // through viewIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private BannerBinding2(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 0, (View) objs[2], (ImageView) objs[1]);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        viewIndexes.put(R.id.image_cover, 1);
        viewIndexes.put(R.id.cover_view, 2);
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
