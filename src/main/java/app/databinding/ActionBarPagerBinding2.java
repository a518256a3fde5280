/*
 * Binds a layout whose root LinearLayout sits in slot 0 and which holds an action bar, a segmented
 * button, a constraint layout and a ViewPager2, and hands those views to SegmentedPagerBinding.
 * The public constructor asks ViewDataBinding.mapBindings to walk root and fill a five-slot array,
 * and the private constructor casts each slot to its view type. Observed objects report changes
 * through onFieldChange, which sets bits in mDirtyFlags. hasPendingBindings reports any set bit,
 * and executeBindings clears them all without writing to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionBarPagerBinding2 extends SegmentedPagerBinding {
    
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so these four
     * entries fill slots 1 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296466, 1);
        sViewsWithIds.put(2131297619, 2);
        sViewsWithIds.put(2131297523, 3);
        sViewsWithIds.put(2131297970, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // status bit flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    
    public ActionBarPagerBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns a five-element array, one past the highest slot used, so adding a
        // view to the map means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActionBarPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the view model and slot 1 for
        // the state, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.example.baselibrary.widget.nav.CommonActionBar) bindings[1]
                , (net.mirinor.common.widget.SegmentedButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tag the root view with this binding
        root.setTag(2131296582, this);
        // Replaces the all-ones starting mask with 0x4 alone, the first-bind bit, then
        // requestRebind schedules executeBindings.
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot of the changed object; fieldId 0 from either
        // object sets that object's bit (0x1 view model, 0x2 state) and returns true, and any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.gift.ui.GiftWallViewModel) object, fieldId);
            case 1 :
                return onChangeState((app.gift.ui.GiftWallState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(app.gift.ui.GiftWallViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(app.gift.ui.GiftWallState State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        // Resetting the mask is the whole pass, so a change recorded by onFieldChange ends here
        // without updating any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
