/*
 * Binds a layout to PagerBaseBinding. Two view ids map to slots 1 and 2, and mapBindings fills a
 * three-slot roots array. The constructor passes slot 1 as a plain View and slot 2 as a
 * NoScrollViewPager, keeping slot 0 as the root ConstraintLayout. Nothing is bound, so
 * executeBindings() only clears the flag set in the constructor and onFieldChange() returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.mirinor.common.widget.NoScrollViewPager;

public class ProfileTabBinding extends PagerBaseBinding  {

    public static final SparseIntArray mViewsWithIds;
    static {
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(2131296969, 1);
        mViewsWithIds.put(2131297970, 2);
    }
    public final ConstraintLayout rootLayout;

    private ProfileTabBinding(DataBindingComponent bindingComponent, View root, Object[] roots) {
        super(bindingComponent, root, 0, (View) roots[1], (NoScrollViewPager) roots[2]);
        rootLayout = (ConstraintLayout) roots[0];
        rootLayout.setTag(null);
        // Tagging the root with this binding under the dataBinding id lets the binding be looked
        // up again from its view.
        root.setTag(app.R.id.dataBinding, this);
        synchronized(this) {
                // Starting with bit 0x1 set means hasPendingBindings() reports pending work until the first executeBindings()
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ProfileTabBinding(DataBindingComponent bindingComponent, View root0) {
        // 3 slots: the root at slot 0 plus the two mapped ids.
        this( bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 3, null, mViewsWithIds));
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
