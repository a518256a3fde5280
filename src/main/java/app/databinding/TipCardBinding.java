/*
 * Binds a layout to CardItemBinding2. Two view ids map to slots 1 and 2, and mapBindings fills a
 * three-slot roots array. The constructor passes the root ConstraintLayout at slot 0, the
 * ImageView at slot 1 and the TextView at slot 2. Nothing is bound, so executeBindings() only
 * clears the flag the constructor set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TipCardBinding extends CardItemBinding2 {

    public static final SparseIntArray mViewsWithIds;
    static {
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(2131296818, 1);
        mViewsWithIds.put(2131297817, 2);
    }

    private TipCardBinding(DataBindingComponent bindingComponent, View root, Object[] roots) {
        super(bindingComponent, root, 0, (ConstraintLayout)  roots[0] , (ImageView)  roots[1] , (TextView) roots[2]);
        rootLayout.setTag(null);
        root.setTag(app.R.id.dataBinding, this);
        synchronized(this) {
                // The initial bit keeps hasPendingBindings() true until executeBindings() clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public TipCardBinding(DataBindingComponent bindingComponent, View root0) {
        // 3 slots: the root at slot 0 plus the two mapped ids.
        this( bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 3, null, mViewsWithIds));
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after the superclass constructor, and the constructor body then
     * overwrites it with 0x1.
     */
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
