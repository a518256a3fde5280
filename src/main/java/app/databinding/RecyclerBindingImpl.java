/*
 * Concrete binding for RecyclerBinding. It resolves three view slots through viewIdMap and passes
 * them to the superclass with no observed fields. Its only state is a one-bit dirty flag that
 * executeBindings clears without updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBindingImpl extends RecyclerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131297734, 1);
        viewIdMap.put(2131297489, 2);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root ConstraintLayout in 0, the date text in 1 and the list in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // listView comes from slot 2, and slot 1 is dropped by the superclass. A field count of 0
        // means nothing is observed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(2131296582, this);
        synchronized (this) {
            // Starts dirty; executeBindings() clears it and hasPendingBindings() reports it.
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
        // No fields are observed, so this always reports no change.
        return false;
    }
}
