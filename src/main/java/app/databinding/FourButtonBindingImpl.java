/*
 * Binds a layout of four buttons under a ConstraintLayout root. mapBindings puts the buttons in
 * slots 1 to 4 in the order of sViewIds, and the private constructor passes them to
 * FourButtonBinding in that same order. Nothing is observed, so the binding's only work is to mark
 * its initial dirty bit and then clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FourButtonBindingImpl extends FourButtonBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296442, 1);
        sViewIds.put(2131296443, 2);
        sViewIds.put(2131296446, 3);
        sViewIds.put(2131296447, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FourButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four buttons after it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private FourButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view carried into mapping.
        this.mboundView0.setTag(null);
        // lets the binding framework find this binding from its root view
        root.setTag(2131296582, this);
        synchronized(this) {
                // The initial-state bit keeps hasPendingBindings() true until the first executeBindings() clears the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Resets the flags, and hasPendingBindings() returns false from then on until a bit is set
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is accepted.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
