/*
 * Binds a ConstraintLayout root that holds eight id-mapped views and no observable data.
 * mapBindings fills nine slots, and the private constructor hands them to ConstraintBinding3,
 * clears the root's tag and schedules one rebind. With zero local fields, onFieldChange() has
 * nothing to route, and executeBindings() only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintBindingImpl extends ConstraintBinding3 {

    /**
     * The ids map to slots 1 through 8, and slot 0 is the root, which is why mapBindings is asked
     * for 9 slots.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296977, 1);
        sViewIds.put(2131297009, 2);
        sViewIds.put(2131296785, 3);
        sViewIds.put(2131297798, 4);
        sViewIds.put(2131296970, 5);
        sViewIds.put(2131297883, 6);
        sViewIds.put(2131297021, 7);
        sViewIds.put(2131297008, 8);
    }

    public ConstraintBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private ConstraintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for observation. Slot 0 doubles as
        // rootLayout, so no separate root field is kept.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                );
        this.rootLayout.setTag(null);
        // lets the binding framework find this binding from its root view
        root.setTag(2131296582, this);
        synchronized(this) {
                // The initial-state bit replaces the all-ones initializer; hasPendingBindings() is true until executeBindings()
                // clears it.
                mDirtyFlags = 0x1L;
        }
        // Queues the first executeBindings() pass, which clears the initial-state bit.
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
        // No field ids exist here, so every change event is declined.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
