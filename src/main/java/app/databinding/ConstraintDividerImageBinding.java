/*
 * Binds a ConstraintLayout root that holds a divider and an image. The public constructor has
 * ViewDataBinding.mapBindings collect the root and the two id-mapped views into an array, and the
 * private constructor casts those slots for DividerImageBinding. A single dirty bit records the
 * pending first bind, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ConstraintDividerImageBinding extends DividerImageBinding  {

    /**
     * Maps each view id to its slot in the bindings array, with the root in slot 0, so editView
     * lands in 1, divider_h in 2, and the array size passed to mapBindings is 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.editView, 1);
        sViewsWithIds.put(R.id.divider_h, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1L sets every bit, but the constructor overwrites it with 0x1 before the first rebind is
     * scheduled.
     */
    public long mDirtyFlags = -1L;

    public ConstraintDividerImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ConstraintDividerImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the reverse of the id map: slot 2 (divider_h) becomes dividerView and slot
        // 1 (editView) becomes imageView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        return false;
    }
}
