/*
 * Concrete binding for a CoordinatorLayout with an app bar, a CommonActionBar and a fragment
 * container, handed to ActionBarBinding5 by position from the mapped bindings array.
 * onFieldChange() routes local field 0 as a ProfileViewModel and local field 1 as an IconState,
 * and their whole-object changes set bits 0x1 and 0x2. Bit 0x4 marks the initial rebind.
 * executeBindings() writes no view and only clears the flags, and both setters ignore their
 * argument, so the dirty bits never reach any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.mine.home.ProfileViewModel;
import app.ui.state.IconState;

public class CoordinatorBinding extends ActionBarBinding5 {

    /**
     * Maps each view id to its index in the bindings array; index 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
    }

    public long mDirtyFlags = -1L;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;

    public CoordinatorBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 4 is the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CoordinatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two ids that onFieldChange() switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.example.baselibrary.widget.nav.CommonActionBar) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Sets only 0x4, the bit above the two change bits, so hasPendingBindings() reports
            // true until the first executeBindings().
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        // Any local field id other than 0 or 1 returns false, so no rebind follows.
        switch (localFieldId) {
        case 0:
            return onChangeBanner((ProfileViewModel) variable, bindingComponentLayoutId);
        case 1:
            return onChangeViewModel((IconState) variable, bindingComponentLayoutId);
        }
        return false;
    }
    private boolean onChangeBanner(ProfileViewModel Banner, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the binding dirty. Any other
        // property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(IconState ViewModel, int fieldId) {
        // Same rule as onChangeBanner, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // No view in this layout reads the variable, so the value is ignored.
    @Override
    public void setViewModel(IconState ViewModel) {
    }
    // No view in this layout reads the variable, so the value is ignored.
    @Override
    public void setBanner(ProfileViewModel Banner) {
    }
}
