package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import h.m.d;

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

    public ImageListPanelBinding(d bindingComponent, View root) {
        // Size 4 holds the root at index 0 plus the three mapped ids, indexes 1 to 3.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 4, VIEW_IDS));
    }

    // The views are looked up once and handed to the parent constructor
    private ImageListPanelBinding(d bindingComponent, View root, Object[] bindings) {
        // first_list is index 3 and second_list is index 2, so the casts cross over to match the
        // parent's parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The dirty flag 0x1 stays set until d() resets it to 0. g() reads it under the same lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public void d() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Always false, since nothing observable is bound.
     */
    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
