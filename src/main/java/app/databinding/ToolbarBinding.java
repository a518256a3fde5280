/*
 * Concrete binding with no bound variables. mapBindings locates six views, the tagged root plus
 * five found by id, and the super call passes them to RootOnlyBinding. The constructor marks one
 * dirty bit and schedules a rebind, and executeBindings only clears that bit. onFieldChange
 * rejects every change, so after the first pass nothing here marks the binding dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBinding extends RootOnlyBinding {
    /**
     * Maps five view ids to slots 1 to 5; slot 0 is the root, located through its layout tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(2131297868, 1);
        viewsWithIds.put(2131296806, 2);
        viewsWithIds.put(2131296765, 3);
        viewsWithIds.put(2131297839, 4);
        viewsWithIds.put(2131297799, 5);
    }

    public ToolbarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 0 means nothing is observed. The views are passed in a different order
        // from their slots (slot 3 before slot 2), so the argument order has to match the
        // RootOnlyBinding parameters, not the map.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1]);
        this.layout.setTag(null);
        view.setTag(2131296582, this);
        synchronized (this) {
            // Starts dirty so hasPendingBindings reports true until the scheduled pass clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
