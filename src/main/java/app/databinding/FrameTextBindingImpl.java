/*
 * Binds a FrameLayout with a title TextView and a subtitle TextView under a ConstraintLayout root.
 * mapBindings collects four slots, and the private constructor reorders them for FrameTextBinding:
 * slot 2 becomes frameLayout, slot 3 becomes titleView and slot 1 becomes subtitleView. With no
 * observed data, executeBindings() only clears the initial dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameTextBindingImpl extends FrameTextBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297734, 1);
        sViewIds.put(2131296668, 2);
        sViewIds.put(2131297701, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrameTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root at slot 0 plus the three ids in sViewIds gives 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private FrameTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order, and each cast must match the view that its id in
        // sViewIds resolves to.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // lets the binding framework find this binding from its root view
        root.setTag(2131296582, this);
        synchronized(this) {
                // The initial-state bit replaces the all-ones initializer; hasPendingBindings() is true until executeBindings()
                // clears it.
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
        // Reads under the same lock that the constructor and executeBindings() write under.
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
