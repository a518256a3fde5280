/*
 * Concrete binding for the constraint panel layout: it maps three view ids to slots 1 to 3, casts
 * the resolved views for ConstraintPanelBinding, tags the root with itself and queues one rebind
 * that only clears a dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintPanelBindingImpl extends ConstraintPanelBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray idViewMap = new SparseIntArray();

    static {
        idViewMap.put(2131296949, 1);
        idViewMap.put(2131296745, 2);
        idViewMap.put(2131297700, 3);
    }

    public long dirtyFlags = -1L;

    public ConstraintPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are requested: slot 0 is the root, and the other three come from idViewMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idViewMap));
    }

    private ConstraintPanelBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Casts must match the inflated views: slot 0 is the ConstraintLayout root, slot 1 the
        // LinearLayout, slot 2 the ImageView and slot 3 the TextView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields exist, so changes never request a rebind.
        return false;
    }
}
