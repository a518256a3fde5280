/*
 * Binds a card layout whose views are located but never updated. The constructor finds six views,
 * hands them to the base class, marks the binding dirty and requests a rebind. executeBindings
 * only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCardBinding extends BaseSimpleBinding {

    /**
     * Maps five view ids to slots 1 to 5. Slot 0 holds the root layout, which makes the six slots
     * requested from mapBindings.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(2131296802, 1);
        viewIndexMap.put(2131297839, 2);
        viewIndexMap.put(2131297761, 3);
        viewIndexMap.put(2131297929, 4);
        viewIndexMap.put(2131297873, 5);
    }

    public ItemCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexMap));
    }

    /**
     * The base class takes the text views in slot order 3, 2, 5, 4, so the casts must follow its
     * parameter order, not the slot order.
     */
    private ItemCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        this.rootLayout.setTag(null);
        view.setTag(2131296582, this);

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {

        // No variables are read here, so a pass only clears the flag, which makes
        // hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        return;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * No fields are observed (the super call passes 0), so a field change never marks this binding
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
