/*
 * Binds a three-view layout with a ConstraintLayout root, an ImageView and a TypefaceTextView, and
 * passes all three to TypefaceBinding. The constructor maps the views, sets the invalidate-all
 * flag and schedules a rebind. The rebind only clears the flag.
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

import com.example.baselibrary.widget.font.TypefaceTextView;

public class TypefaceBinding2 extends TypefaceBinding  {

    /**
     * Two ID-mapped slots, 1 and 2, while slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296788, 1);
        sViewsWithIds.put(2131297912, 2);
    }

    public TypefaceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots; if the inflated tree is missing either ID, that view is passed on as null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TypefaceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TypefaceTextView) bindings[2]
            );
        // Removes the root's tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        // marks the root view as owned by this binding
        root.setTag(2131296582, this);
        // Field initializers have already set all ones; this narrows the flags to the single
        // invalidate-all bit.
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
     * With no data expressions, emptying the flags completes the pass.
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
