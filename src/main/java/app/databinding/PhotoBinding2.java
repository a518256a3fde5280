/*
 * Binds a photo-viewing layout to two observable objects, a ToggleState in local field 0 and a
 * MessageBoxPresenter in local field 1. Changes to either are routed through onFieldChange into
 * bits 0x1 and 0x2 of mDirtyFlags, and bit 0x4 means invalidate all. executeBindings only clears
 * these bits, so a change schedules a rebind that writes nothing to the views. The root
 * ConstraintLayout is kept in mboundView0, and the other four views go to PhotoBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import app.instant.action.MessageBoxPresenter;
import app.ui.state.ToggleState;

public class PhotoBinding2 extends PhotoBinding  {

    /**
     * Slots 1 to 4 are filled by ID, and slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297175, 1);
        sViewsWithIds.put(2131297216, 2);
        sViewsWithIds.put(2131296460, 3);
        sViewsWithIds.put(2131297082, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public PhotoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PhotoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 reserves the two observer slots that localFieldId 0 and 1 refer to in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (PhotoView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // marks the root view as owned by this binding
        root.setTag(2131296582, this);
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit here, not 0x1, because bits 0 and 1 belong to
                // the two observed objects.
                mDirtyFlags = 0x4L;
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
        // The index is the slot the object was registered under; an unknown index falls through to
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoModel((ToggleState) object, fieldId);
            case 1 :
                return onChangeStepModel((MessageBoxPresenter) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangePhotoModel(ToggleState PhotoModel, int fieldId) {
        // Only a whole-object change sets bit 0x1; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1: field id 0 sets bit 0x2 and returns true, and other ids are ignored.
     */
    private boolean onChangeStepModel(MessageBoxPresenter StepModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPhotoModel(@Nullable MessageBoxPresenter StepModel) {
    }

    /**
     * Reset under the lock, so a flag set by onFieldChange on another thread is either included in
     * this pass or triggers the next one.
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
        flag 0 (0x1L): photoModel
        flag 1 (0x2L): stepModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
