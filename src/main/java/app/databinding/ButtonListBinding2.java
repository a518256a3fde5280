/*
 * Binds a layout that has a button, three layouts, a list and two text views. The public
 * constructor walks the root's view tree once to collect the views, passes them to
 * ButtonListBinding, marks everything dirty and schedules a rebind. It observes no objects, so a
 * rebind only clears the dirty flags, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ButtonListBinding2 extends ButtonListBinding  {

    /**
     * Maps view IDs to slots in the bindings array that mapBindings fills; slot 0 is taken by the
     * root, which is found by its layout tag, so the ID slots run from 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296510, 1);
        sViewsWithIds.put(2131297029, 2);
        sViewsWithIds.put(2131297912, 3);
        sViewsWithIds.put(2131297882, 4);
        sViewsWithIds.put(2131297496, 5);
        sViewsWithIds.put(2131296435, 6);
    }

    public ButtonListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, for the root plus the six IDs above; if the inflated tree lacks one of
        // those IDs, its slot stays null and is passed on as null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ButtonListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type this layout expects, so a view of another type under one
        // of the IDs fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tag that mapBindings read to find the root.
        this.rootLayout.setTag(null);
        // marks the root view as owned by this binding
        root.setTag(2131296582, this);
        // Field initializers run after super() returns, so mDirtyFlags is all ones at this point;
        // setting just the invalidate-all bit is what the first executeBindings sees.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view depends on data, so the pass only resets the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
