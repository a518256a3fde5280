/*
 * Binds two ImageViews under a ConstraintLayout root. mapBindings fills a three-slot array, and
 * the private constructor passes slots 1 and 2 to TwoImageBinding, clears the root's tag, sets the
 * initial dirty bit and schedules a rebind. No data is observed, so executeBindings() only clears
 * that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class TwoImageBindingImpl extends TwoImageBinding {

    public static final SparseIntArray sViewIds;
    static {
        // A key may be an R constant or a literal id, since mapBindings only needs the integer
        // value: slot 1 is keyed by R.id.icon and slot 2 by a literal.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.icon, 1);
        sViewIds.put(2131296742, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TwoImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private TwoImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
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
        // No local fields exist, so every change event gets false.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
