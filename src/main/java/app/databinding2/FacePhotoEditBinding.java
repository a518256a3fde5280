/*
 * Binds the face photo edit layout to typed view fields. The static table gives fourteen view ids
 * fixed slots from 1 to 14. The public constructor has ViewDataBinding.mapBindings fill a 15-slot
 * array from the root view, and the private constructor casts each slot to its widget type before
 * passing it to BeautyPanelBinding. Slot 0 holds the ConstraintLayout root. No expressions are
 * bound, so the binding methods only track whether a rebind is still outstanding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.ui.seekbar.DiscreteSeekBar;


import net.mirinor.faceunity.R;
import net.mirinor.faceunity.widget.RecordBtn;

public class FacePhotoEditBinding extends BeautyPanelBinding {

    /**
     * Keys are view ids and values are slot indexes in the bindings array; the ConstraintLayout
     * root is not listed because mapBindings puts it in slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.take_photo, 1);
        VIEW_IDS.put(R.id.text_face_shape, 2);
        VIEW_IDS.put(R.id.text_filter, 3);
        VIEW_IDS.put(R.id.text_beauty, 4);
        VIEW_IDS.put(R.id.sub_beauty, 5);
        VIEW_IDS.put(R.id.sub_face_shape, 6);
        VIEW_IDS.put(R.id.list_filter, 7);
        VIEW_IDS.put(R.id.sub_blur, 8);
        VIEW_IDS.put(R.id.sub_whiten, 9);
        VIEW_IDS.put(R.id.list_blur, 10);
        VIEW_IDS.put(R.id.sub_large_eye, 11);
        VIEW_IDS.put(R.id.list_whiten, 12);
        VIEW_IDS.put(R.id.record_button, 13);
        VIEW_IDS.put(R.id.sub_big_flow, 14);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FacePhotoEditBinding(DataBindingComponent bindingComponent, View root) {
        // The size 15 is the highest slot in VIEW_IDS, 14, plus one for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    // The views are looked up once and handed to the parent constructor
    private FacePhotoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its VIEW_IDS entry: bindings[13] is record_button cast to
        // RecordBtn, bindings[9] is sub_whiten and bindings[6] is sub_face_shape, both cast to
        // DiscreteSeekBar; renumbering a slot means changing both places.
        super(bindingComponent, root, 0
                , (RecordBtn) bindings[13]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (DiscreteSeekBar) bindings[9]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[7]
                , (DiscreteSeekBar) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the binding be looked up
        // again from that view.
        root.setTag(R.id.dataBinding, this);
        // The flag is set to 0x1 under the lock before requestRebind(); hasPendingBindings() reports a pending change until executeBindings()
        // clears it.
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
