package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Root-only binding with no id map and no observed objects, so onFieldChange() always returns false.
 */
public class ConstraintBinding5 extends BaseBinding {
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ConstraintBinding5(DataBindingComponent bindings, View view) {
        // One slot is enough because only the root at index 0 is read.
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 1, null, null));
    }

    private ConstraintBinding5(DataBindingComponent bindings, View view, Object[] views) {
        super(bindings, view, 0);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // registers this binding on the root view
        view.setTag(2131296582, this);
        synchronized (this) {
            // 1 marks the initial pass so hasPendingBindings() stays true until executeBindings() clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
