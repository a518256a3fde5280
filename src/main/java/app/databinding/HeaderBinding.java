/*
 * Concrete binding with no bound variables that finds a root ConstraintLayout, an image and a text
 * view with mapBindings and hands them to RootTextBinding. The constructor marks the binding dirty
 * and schedules a rebind. executeBindings then just clears the flag, so hasPendingBindings turns
 * false after the first pass, and nothing here sets it again, since onFieldChange rejects every
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderBinding extends RootTextBinding {
    /**
     * Maps view ids to slots 1 and 2 of the bindings array; slot 0 holds the root, which is found
     * through its layout tag instead.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(2131296818, 1);
        viewsWithIds.put(2131297817, 2);
    }

    public HeaderBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus the two views listed in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.layout.setTag(null);
        // Stores this binding on the root view under a fixed tag key so it can later be retrieved
        // from the view.
        view.setTag(2131296582, this);
        synchronized (this) {
            // One pending bit makes the first scheduled pass run.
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
