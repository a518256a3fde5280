/*
 * Concrete binding for a layout with no bound expressions: it maps nine view slots, passes eight
 * of them to EmptyBinding, keeps the root, and runs one rebind pass that only clears its dirty
 * flag. The constructor marks itself dirty and calls requestRebind, the framework later calls
 * executeBindings, and hasPendingBindings reports true until that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class DetailItemBindingImpl extends EmptyBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; the eight ids take slots 1
     * to 8 and slot 0 holds the root, hence the size of 9 passed below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicatorImage, 1);
        sViewsWithIds.put(R.id.storyText, 2);
        sViewsWithIds.put(R.id.adviseLayout, 3);
        sViewsWithIds.put(R.id.adviseImage, 4);
        sViewsWithIds.put(R.id.coverImage, 5);
        sViewsWithIds.put(R.id.likesSumText, 6);
        sViewsWithIds.put(R.id.adviseSumText, 7);
        sViewsWithIds.put(R.id.imageSumText, 8);
    }
    /**
     * Starts with all bits set; the constructor then lowers it to 0x1, so the first pass has a
     * single pending bit.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
