/*
 * Binds a search-bar layout. mapBindings places a ConstraintLayout, an EditText and a TextView in
 * slots 1 to 3 and the root in slot 0, and the private constructor hands the three views to
 * SearchBarBinding. No data is observed, so the only dirty bit is the initial one, set once and
 * cleared by the first executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditTextBindingImpl extends SearchBarBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296496, 1);
        sViewIds.put(2131296641, 2);
        sViewIds.put(2131297694, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EditTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private EditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves onFieldChange() with nothing to route, so it always
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // lets the binding framework find this binding from its root view
        root.setTag(2131296582, this);
        synchronized(this) {
                // The initial-state bit overwrites the all-ones initializer; hasPendingBindings() reports pending
                // work until executeBindings() runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The lock pairs this write with the locked read in hasPendingBindings().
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
