/*
 * Binds an input layout: a ConstraintLayout root, a LinearLayout, an EditText and an ImageView.
 * The root is kept in mboundView0 and the other three are passed to EditBinding. Construction
 * marks the binding dirty and schedules a rebind. No object is observed, so rebinding only resets
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InputBinding extends EditBinding  {

    /**
     * ID-to-slot table for the three non-root views; slot 0 is reserved for the root, which
     * mapBindings locates by its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297012, 1);
        sViewsWithIds.put(2131296638, 2);
        sViewsWithIds.put(2131296916, 3);
    }
    /**
     * The root layout, which EditBinding's constructor does not take, so this class holds it
     * itself.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public InputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private InputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        // Read from slot 0 after super() returns, because Java lets the constructor assign its own
        // fields only after the superclass constructor has run.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // marks the root view as owned by this binding
        root.setTag(2131296582, this);
        // Overrides the all-ones initializer value with the invalidate-all bit alone.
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
     * Clearing the flags is the whole pass, since this layout has no data expressions.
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
