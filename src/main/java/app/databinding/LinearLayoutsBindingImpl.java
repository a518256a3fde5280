/*
 * Concrete binding for LinearLayoutsBinding. Views are resolved into seven slots through viewIdMap
 * and passed to the superclass. A single dirty bit is set at construction and cleared by
 * executeBindings, which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearLayoutsBindingImpl extends LinearLayoutsBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131297033, 1);
        viewIdMap.put(2131297926, 2);
        viewIdMap.put(2131296966, 3);
        viewIdMap.put(2131297752, 4);
        viewIdMap.put(2131296971, 5);
        viewIdMap.put(2131297755, 6);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public LinearLayoutsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 holds the root ConstraintLayout, and the six mapped ids fill the
        // rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private LinearLayoutsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstLayout is slot 3, secondLayout slot 5, thirdLayout slot 1 and labelView slot 2.
        // Slots 4 and 6 fill the unstored text arguments, and the field count of 0 means no
        // observable is tracked.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(2131296582, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no local fields are registered.
        return false;
    }
}
