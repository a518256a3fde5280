/*
 * Binds a toolbar, tab and pager layout to a StoreCoinsState in local field 0 and a
 * RedeemStorePresenter in local field 1. Changes to either set bit 0x1 or 0x2 through
 * onFieldChange, and bit 0x4 means invalidate all. executeBindings clears the bits without writing
 * to any view. The five mapped views go to TabBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.store.RedeemStorePresenter;
import app.store.StoreCoinsState;

public class ToolbarPagerBinding extends TabBinding  {

    /**
     * Slots 1 to 4 are mapped by ID, and slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296461, 1);
        sViewsWithIds.put(2131296737, 2);
        sViewsWithIds.put(2131297658, 3);
        sViewsWithIds.put(2131297970, 4);
    }

    public ToolbarPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ToolbarPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 sizes the observer slots used by localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (Toolbar) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[4]
            );
        this.container.setTag(null);
        // marks the root view as owned by this binding
        root.setTag(2131296582, this);
        synchronized(this) {
                // 0x4 is the invalidate-all bit because bits 0 and 1 belong to the two observed
                // objects.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the coins state and slot 1 the presenter; each cast fails with
        // ClassCastException if another type was registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeOverview((StoreCoinsState) object, fieldId);
            case 1 :
                return onChangeStepModel((RedeemStorePresenter) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeOverview(StoreCoinsState Overview, int fieldId) {
        // Only field id 0 marks bit 0x1; changes reported for any other field id return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Likewise, only a whole-object change of the presenter sets bit 0x2.
     */
    private boolean onChangeStepModel(RedeemStorePresenter StepModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The reset is atomic with respect to the onChange handlers, so a bit set during the pass
     * starts a later one.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overview
        flag 1 (0x2L): stepModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
