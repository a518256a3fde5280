/*
 * Binds a two-view layout, a ConstraintLayout root and a FrameLayout, and passes both to
 * FrameBinding2. Construction maps the views, sets the invalidate-all flag and schedules a rebind.
 * That rebind has nothing to write and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBinding3 extends FrameBinding2  {

    /**
     * A single entry: the FrameLayout's ID goes to slot 1, and slot 0 is the root, found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296669, 1);
    }

    public FrameBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots in total; a missing FrameLayout ID leaves slot 1 null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FrameBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[1]
            );
        // Clears the root's layout tag once mapBindings has used it.
        this.rootLayout.setTag(null);
        // marks the root view as owned by this binding
        root.setTag(2131296582, this);
        // Replaces the all-ones value set by the field initializer with bit 0x1, so
        // hasPendingBindings reports true until the first executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the first pass to the framework's scheduled rebind instead of running it inside
        // the constructor.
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
     * Locked so that a concurrent hasPendingBindings call sees either the old flags or zero.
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
