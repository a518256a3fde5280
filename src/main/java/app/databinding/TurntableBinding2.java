/*
 * Binds a turntable layout with a ConstraintLayout root, two image views and a
 * TurntableAnyDpiView. The root is kept in mboundView0 and the other three views go to
 * TurntableBaseBinding. Construction marks the binding dirty and schedules a rebind. That rebind
 * only clears the flag, because no data is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.mirinor.common.widget.game.TurntableAnyDpiView;

public class TurntableBinding2 extends TurntableBaseBinding  {

    /**
     * Slots 1 to 3 come from these IDs, and slot 0 is the root, found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297681, 1);
        sViewsWithIds.put(2131296809, 2);
        sViewsWithIds.put(2131296742, 3);
    }
    /**
     * The root, held here because TurntableBaseBinding's constructor has no parameter for it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public TurntableBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots; a missing ID leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TurntableBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TurntableAnyDpiView) bindings[1]
            );
        // Assigned only after super() has returned, as Java requires, and cast from slot 0.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // marks the root view as owned by this binding
        root.setTag(2131296582, this);
        // Sets only the invalidate-all bit, over the all-ones initializer value.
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
     * No view takes data, so the pass only zeroes the flags under the same lock that
     * hasPendingBindings uses.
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
