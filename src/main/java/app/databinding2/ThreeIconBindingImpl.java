/*
 * Concrete binding for a three-icon layout rooted at a ConstraintLayout: it maps three ids to
 * slots, casts them for ThreeIconBinding, tags the root with itself and queues a rebind that just
 * clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThreeIconBindingImpl extends ThreeIconBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray idViewMap = new SparseIntArray();

    static {
        idViewMap.put(2131296758, 1);
        idViewMap.put(2131296744, 2);
        idViewMap.put(2131297169, 3);
    }

    public long dirtyFlags = -1L;

    public ThreeIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idViewMap));
    }

    private ThreeIconBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots are not passed in id-map order: filterImage takes slot 2, flashButton slot 1 and
        // flipButton slot 3, while slot 0 is the root.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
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
                // A rebind is pending from construction until executeBindings resets the flag to
                // 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }
}
