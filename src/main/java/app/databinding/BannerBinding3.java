/*
 * Binds a layout of a constraint root, one image and one text, with nothing observed. The
 * constructor maps the views, marks one dirty bit and asks for a rebind, and the later
 * executeBindings() only zeroes that bit; hasPendingBindings() reads the same mDirtyFlags, always
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BannerBinding3 extends ConstraintCardBinding {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        // Each id found in the inflated tree goes to the slot given as its value, so the ImageView
        // lands in slot 1 and the TextView in slot 2, while slot 0 holds the root.
        sViewIds.put(2131296762, 1);
        sViewIds.put(2131297745, 2);
    }

    public BannerBinding3(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, sViewIds));
    }

    private BannerBinding3(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2]
        );
        this.root.setTag(null);
        // The binding is stored on the root view under this key so it can be fetched back from the
        // view.
        rootView.setTag(2131296582, this);
        synchronized (this) {
            // Pending until the first executeBindings() clears it. onFieldChange() never sets a bit again.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }

}
