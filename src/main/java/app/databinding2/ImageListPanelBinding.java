/*
 * Concrete binding for the image list panel layout. Three view ids get slots 1 to 3, mapBindings
 * fills a four-slot array from the root, and the private constructor casts the slots and passes
 * them to ImageListBinding. The ConstraintLayout root sits in slot 0, and the binding registers
 * itself on the root's tag. No expressions are bound, so the overridden binding methods only
 * handle the pending state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import net.mirinor.faceunity.R;

public class ImageListPanelBinding extends ImageListBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.image_view, 1);
        VIEW_IDS.put(R.id.second_list, 2);
        VIEW_IDS.put(R.id.first_list, 3);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ImageListPanelBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 is the highest slot, 3, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // The views are looked up once and handed to the parent constructor
    private ImageListPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is first_list and slot 2 is second_list, so the RecyclerViews reach the parent in
        // reverse slot order; these indexes must follow the VIEW_IDS table.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The dirty flag 0x1 stays set until executeBindings() resets it to 0. hasPendingBindings() reads it under the same lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
