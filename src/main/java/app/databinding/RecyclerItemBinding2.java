/*
 * Concrete binding for a layout with a RecyclerView and a fold section holding a collapse button
 * and text. It hands the four id-mapped views to ListItemBinding2 and keeps the root itself.
 * Construction sets only bit 0x1 and requests a rebind. executeBindings() writes nothing and
 * clears the flags, so hasPendingBindings() is true only until that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;

/**
 * Has no observed variables: the local field count is 0 and onFieldChange() always returns false.
 */
public class RecyclerItemBinding2 extends ListItemBinding2 {

    /**
     * The ids map to indices 1-4; index 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.fold_container, 2);
        sViewsWithIds.put(R.id.collapse_button, 3);
        sViewsWithIds.put(R.id.collapse_text, 4);
    }

    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public RecyclerItemBinding2(DataBindingComponent bindingComponent, View root) {
        // A count of 5 is the root plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RecyclerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ListItemBinding2's parameter order, not index order: index 3, 4, 2,
        // then 1. Changing either order binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.baselibrary.widget.recylerview.MaxWidthRecyclerView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x1 is the only bit this binding ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }
}
