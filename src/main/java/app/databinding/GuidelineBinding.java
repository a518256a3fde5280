/*
 * Binds a layout to GuidedTextBinding, passing two Guideline views and four TextViews taken from
 * the roots array. mapBindings fills that array using the six id-to-slot entries in mViewsWithIds,
 * and slot 0 holds the root ConstraintLayout, which is kept here. No variables are bound, so
 * executeBindings() only clears the dirty flag set in the constructor, and onFieldChange() returns
 * false because nothing is registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GuidelineBinding extends GuidedTextBinding {

    public static final SparseIntArray mViewsWithIds;
    static {
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(2131296710, 1);
        mViewsWithIds.put(2131296708, 2);
        mViewsWithIds.put(2131297846, 3);
        mViewsWithIds.put(2131297925, 4);
        mViewsWithIds.put(2131297904, 5);
        mViewsWithIds.put(2131297748, 6);
    }
    public final ConstraintLayout rootLayout;

    private GuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] roots) {
        // The Guidelines go in as slots 2 then 1, and the text views as 6, 3, 5, 4, following the
        // superclass parameter order rather than slot order.
        super(bindingComponent, root, 0, (Guideline)  roots[2] , (Guideline)  roots[1] , (TextView)  roots[6] , (TextView)  roots[3] , (TextView)  roots[5] , (TextView) roots[4]);
        rootLayout = (ConstraintLayout) roots[0];
        rootLayout.setTag(null);
        root.setTag(app.R.id.dataBinding, this);
        synchronized(this) {
                // The initial bit keeps hasPendingBindings() true until the first executeBindings().
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public GuidelineBinding(DataBindingComponent bindingComponent, View root0) {
        // 7 is the slot count: the root at slot 0 plus the six mapped ids.
        this( bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 7, null, mViewsWithIds));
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
