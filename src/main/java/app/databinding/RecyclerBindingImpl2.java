/*
 * Binds a ConstraintLayout root that holds one RecyclerView. mapBindings returns a two-slot array,
 * and the private constructor passes slot 1 to RecyclerBinding5, clears the root's tag, marks the
 * initial state dirty and schedules a rebind. executeBindings() then just zeroes the flags, as
 * nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerBindingImpl2 extends RecyclerBinding5 {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297489, 1);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // The root goes in slot 0 and the RecyclerView's id in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private RecyclerBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange() has no ids to route and returns false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // lets the binding framework find this binding from its root view
        root.setTag(2131296582, this);
        synchronized(this) {
                // The initial-state bit keeps hasPendingBindings() true until the first executeBindings().
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Zeroing under the lock pairs with the locked read in hasPendingBindings().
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
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
