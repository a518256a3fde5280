/*
 * Concrete binding for a layout whose only mapped view is its root ConstraintLayout. Construction
 * tags the root, marks the binding dirty and requests a rebind; executeBindings() then only zeroes
 * the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;

/**
 * Has no observed variables: the local field count is 0 and onFieldChange() always returns false. Only the
 * initial bit 0 ever dirties it.
 */
public class ContainerItemBinding extends EmptyBinding2 {

    /**
     * Starts at -1, every bit set, until the constructor narrows it to bit 0.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ContainerItemBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 1 with no id table yields a one-element array that holds just the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ContainerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.root.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings(), which only clears the flags, so hasPendingBindings() turns
        // false after the first pass.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }
}
