/*
 * Binds a three-view layout: a ConstraintLayout root kept in mboundView0, plus a plain View and an
 * ImageView passed to ViewImageBinding3. Construction maps the views, sets the invalidate-all flag
 * and schedules a rebind. The rebind clears that flag and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewImageBinding4 extends ViewImageBinding3  {

    /**
     * Slots 1 and 2 come from these IDs, and slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296886, 1);
        sViewsWithIds.put(2131296420, 2);
    }
    /**
     * The root, kept here because ViewImageBinding3's constructor does not take it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewImageBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots; any view under a missing ID ends up null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewImageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ImageView) bindings[1]
            );
        // Cast from slot 0 after the superclass constructor has run.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // marks the root view as owned by this binding
        root.setTag(2131296582, this);
        // Keeps only the invalidate-all bit, so hasPendingBindings is true until the first pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    /**
     * The only work in a pass is resetting the flags.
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
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
