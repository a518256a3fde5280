/*
 * Concrete binding for a title layout: one id fills slot 1 and the root fills slot 0, giving
 * mapBindings a count of 2; the constructor casts both, tags the root and queues a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleBindingImpl extends TitleBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray idViewMap = new SparseIntArray();

    static {
        idViewMap.put(2131297735, 1);
    }

    public long dirtyFlags = -1L;

    public TitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idViewMap));
    }

    private TitleBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
        );
        // Clears the root's ordinary tag; the binding is kept under the keyed tag set next.
        this.rootLayout.setTag(null);
        // tags the root view with this binding
        root.setTag(2131296582, this);
        // The lock guards dirtyFlags, which executeBindings and hasPendingBindings also touch
        // inside synchronized blocks.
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
        // There are no observable fields, so no change marks the binding dirty.
        return false;
    }
}
