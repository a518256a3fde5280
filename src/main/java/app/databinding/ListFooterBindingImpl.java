/*
 * Concrete binding for ListFooterBinding. It resolves five view slots through viewIdMap and passes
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

public class ListFooterBindingImpl extends ListFooterBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131297907, 1);
        viewIdMap.put(2131297512, 2);
        viewIdMap.put(2131297957, 3);
        viewIdMap.put(2131296435, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public ListFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 holds the root ConstraintLayout, and slots 1 to 4 hold the four
        // mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ListFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // emptyView is slot 4, listView slot 2 and dividerView slot 3. Slot 1 is the nameView that
        // the superclass drops.
        super(bindingComponent, root, 0, (TextView) bindings[4], (RecyclerView) bindings[2], (TextView) bindings[1], (View) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding under that key.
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
        // No local fields are registered, so no change is ever reported.
        return false;
    }
}
