package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EditTextBindingImpl extends SearchBarBinding {

    /**
     * Slot 1 is the inner ConstraintLayout, 2 is the EditText and 3 is the TextView; the casts
     * below must follow this map.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296496, 1);
        sViewIds.put(2131296641, 2);
        sViewIds.put(2131297694, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EditTextBindingImpl(h.m.d bindingComponent, View root) {
        // Slot count 4 is the root in slot 0 plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 4, sViewIds));
    }

    private EditTextBindingImpl(h.m.d bindingComponent, View root, Object[] bindings) {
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
                // The initial-state bit overwrites the all-ones initializer; g() reports pending
                // work until d() runs.
                mDirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
