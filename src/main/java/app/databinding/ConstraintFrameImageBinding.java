/*
 * Binds a ConstraintLayout root that holds an image frame, two images and three texts. mapBindings
 * fills a seven-slot array, made of the root plus six ids, and the private constructor casts those
 * slots into the order FrameImageBinding expects. One dirty bit marks the first bind, and
 * executeBindings only clears it because no view here is updated from a variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ConstraintFrameImageBinding extends FrameImageBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_8, 1);
        sViewsWithIds.put(R.id.image_9, 2);
        sViewsWithIds.put(R.id.text_7, 3);
        sViewsWithIds.put(R.id.text_8, 4);
        sViewsWithIds.put(R.id.text_17, 5);
        sViewsWithIds.put(R.id.text_5, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ConstraintFrameImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ConstraintFrameImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered rather than passed in id order: slot 1 (image_8) is the FrameLayout,
        // slot 2 (image_9) the main image, slot 6 (text_5) the second image, and slots 4, 5 and 3
        // fill text1, text2 and text3, so moving an id to another slot above needs the matching
        // cast here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        // Bit 0x1 is the only flag this class sets; hasPendingBindings reports true until the
        // scheduled executeBindings resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
}
