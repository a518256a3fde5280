/*
 * Binds a five-view layout with a ConstraintLayout root, an ImageView and three TextViews, and
 * passes all five to TextBinding2. The constructor maps the views through one tree walk, sets the
 * invalidate-all flag and schedules a rebind. With no observed objects, that rebind just empties
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextBinding3 extends TextBinding2  {

    /**
     * Slots 1 to 4 come from these IDs, and slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296785, 1);
        sViewsWithIds.put(2131297798, 2);
        sViewsWithIds.put(2131297797, 3);
        sViewsWithIds.put(2131297883, 4);
    }

    public TextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots; an ID absent from the inflated tree leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two middle TextViews are passed as slot 3 and then slot 2, following TextBinding2's
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the root's tag once mapping is done.
        this.rootLayout.setTag(null);
        // marks the root view as owned by this binding
        root.setTag(2131296582, this);
        // The invalidate-all bit replaces the all-ones initializer value that was set when super()
        // returned.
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
     * Nothing is bound to data here, so hasPendingBindings turns false once this has run.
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
