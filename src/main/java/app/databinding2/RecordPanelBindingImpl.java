/*
 * Concrete binding for the record panel layout. Four view ids get slots 1 to 4, mapBindings fills
 * a five-slot array from the root, and the private constructor casts each slot to its widget type
 * for RecordPanelBinding. Slot 0 is the ConstraintLayout root, and the binding stores itself on
 * the root's tag. With no bound expressions, the overridden methods only track whether a rebind is
 * pending.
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
import net.mirinor.faceunity.widget.RecordBtn;

public class RecordPanelBindingImpl extends RecordPanelBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.image_view, 1);
        VIEW_IDS.put(R.id.second_list, 2);
        VIEW_IDS.put(R.id.record_list, 3);
        VIEW_IDS.put(R.id.record_button, 4);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public RecordPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 is the highest slot in VIEW_IDS, 4, plus one for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // The views are looked up once and handed to the parent constructor
    private RecordPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, record_button, becomes the RecordBtn and slot 3, record_list, the list view, so
        // an id's table entry and its index here must change together.
        super(bindingComponent, root, 0
                , (RecordBtn) bindings[4]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The dirty flag 0x1 marks a pending change until executeBindings() clears it. hasPendingBindings() reads the flag under
        // the same lock.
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
