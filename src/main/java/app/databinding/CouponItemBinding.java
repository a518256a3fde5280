/*
 * Binds a layout with five mapped views to SummaryBinding. The static table assigns four view ids
 * to slots 1 to 4, and mapBindings fills a five-slot roots array from the inflated tree. The
 * constructor hands slots 1, 3, 2 and 4 to the superclass in that order and keeps slot 0 as the
 * root layout. No variables are bound, so executeBindings() only clears the flag the constructor
 * set, and onFieldChange() never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CouponItemBinding extends SummaryBinding {

    public static final SparseIntArray mViewsWithIds;
    static {
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(2131296495, 1);
        mViewsWithIds.put(2131296750, 2);
        mViewsWithIds.put(2131296742, 3);
        mViewsWithIds.put(2131297714, 4);
    }
    public final ConstraintLayout rootLayout;

    private CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] roots) {
        // The argument order follows the superclass parameters, not slot order: slot 3 comes
        // before slot 2, so reordering would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout)  roots[1] , (TextView)  roots[3] , (ImageView)  roots[2] , (TextView) roots[4]);
        rootLayout = (ConstraintLayout) roots[0];
        rootLayout.setTag(null);
        root.setTag(app.R.id.dataBinding, this);
        synchronized(this) {
                // The initial bit keeps hasPendingBindings() true until executeBindings() clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public CouponItemBinding(DataBindingComponent bindingComponent, View root0) {
        this( bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 5, null, mViewsWithIds));
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    public long dirtyFlags = -1;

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

}
