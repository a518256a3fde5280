/*
 * Binds a layout with an ImageView, a LinearLayout and a RecyclerView under a ConstraintLayout
 * root. mapBindings fills slots 1 to 3, and the private constructor hands slot 2, then slot 1,
 * then slot 3 to ImageListBinding2. No local fields are observed, so executeBindings() only resets
 * the dirty flags set at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageListBindingImpl extends ImageListBinding2 {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296956, 1);
        sViewIds.put(2131296784, 2);
        sViewIds.put(2131297489, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and one for each sViewIds entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows ImageListBinding2's parameters, not slot order: the ImageView in
        // slot 2 comes before the LinearLayout in slot 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // lets the binding framework find this binding from its root view
        root.setTag(2131296582, this);
        synchronized(this) {
                // The initial-state bit keeps hasPendingBindings() true until the first executeBindings().
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids exist, so every event is refused.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
