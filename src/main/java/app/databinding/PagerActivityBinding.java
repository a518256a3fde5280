/*
 * Binds a pager layout to PagerBinding. It maps the action bar, view pager and title view by their
 * R.id values to slots 1 to 3 and passes the root ConstraintLayout as contentLayout.
 * onFieldChange() sets bit 0x1 or 0x2 when a registered GroupState or MeasureResultPresenter
 * reports a whole-object change. Both setters have empty bodies, and executeBindings() only clears
 * the flags without setting any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.common.widget.NoScrollViewPager;

import app.measure.MeasureResultPresenter;
import app.ui.state.GroupState;

public class PagerActivityBinding extends PagerBinding {

    public static final SparseIntArray mViewsWithIds;
    static {
        mViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the casts in the constructor: 1 is the action bar, 2
        // the pager and 3 the title view.
        mViewsWithIds.put(app.R.id.actionBar, 1);
        mViewsWithIds.put(app.R.id.viewPager, 2);
        mViewsWithIds.put(app.R.id.titleView, 3);
    }

    private PagerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] roots) {
        // Two local fields: 0 for the presenter and 1 for the view model, matching onFieldChange(). The root
        // ConstraintLayout is passed as contentLayout.
        super(bindingComponent, root, 2, (CommonActionBar)  roots[1] , (ConstraintLayout)  roots[0] , (TextView)  roots[3] , (NoScrollViewPager) roots[2]);
        contentLayout.setTag(null);
        root.setTag(app.R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 is the initial bit and is separate from the 0x1 and 0x2 bits used by
                // onFieldChange(); the next executeBindings() clears all three.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public PagerActivityBinding(DataBindingComponent bindingComponent, View root0) {
        // 4 slots: the root at slot 0 plus the three mapped ids.
        this( bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 4, null, mViewsWithIds));
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after the superclass constructor, and the constructor body then
     * replaces the value with 0x4.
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


    /**
     * Slot 0 is treated as the GroupState and slot 1 as the MeasureResultPresenter; an unknown
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangePresenter((GroupState) object, fieldId);
        case 1 :
            return onChangeViewModel((MeasureResultPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(GroupState presenter, int fieldId) {
        if (fieldId == app.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MeasureResultPresenter viewModel, int fieldId) {
        if (fieldId == app.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Has an empty body: the model is not stored or registered, and no bit is marked.
     */
    @Override
    public void setViewModel( MeasureResultPresenter viewModel) {
    }

    /**
     * Has an empty body: the presenter is not stored or registered, and no bit is marked.
     */
    @Override
    public void setPresenter( GroupState presenter) {
    }

}
