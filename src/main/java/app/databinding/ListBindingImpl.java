/*
 * Concrete binding for the list layout: mapBindings fills three slots from the inflated view. The
 * RecyclerView and the title go to ListBinding2, and the root is kept here. No variables are
 * observed, so executeBindings only clears the dirty flag set in the constructor, and
 * onFieldChange reports every change as unhandled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.font.TypefaceTextView;

public class ListBindingImpl extends ListBinding2 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(2131297912, 1);
        viewsWithIds.put(2131297497, 2);
    }

    public ListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private ListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is passed as the RecyclerView and slot 1 as the title, matching viewsWithIds. The
        // argument order must follow those slots, or a cast fails.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (TypefaceTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        view.setTag(2131296582, this);
        synchronized (this) {
            // Starts with one pending bit so the first pass runs. requestRebind schedules that
            // pass rather than running it here.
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
