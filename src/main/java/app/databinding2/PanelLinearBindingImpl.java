/*
 * Concrete binding for a layout whose root is a LinearLayout: it resolves two ids plus the root
 * into three slots, passes them to PanelLinearBinding, tags the root and schedules a rebind that
 * only resets dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PanelLinearBindingImpl extends PanelLinearBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray idViewMap = new SparseIntArray();

    static {
        idViewMap.put(2131296850, 1);
        idViewMap.put(2131297696, 2);
    }

    public long dirtyFlags = -1L;

    public PanelLinearBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idViewMap));
    }

    private PanelLinearBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is the ImageView, slot 0 the
        // LinearLayout root and slot 2 the TextView; a type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
        );
        this.panelLayout.setTag(null);
        // tags the root view with this binding
        root.setTag(2131296582, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
