/*
 * Binds a layout of an image, a LinearLayout and a label text to a PhoneState model and an
 * AvatarPresenter handler. The model's phone field goes to ImageBindings.loadImageFallback for
 * imageView, and the handler's two listeners are set on the views. Setters and onFieldChange raise
 * bits in mDirtyFlags, and executeBindings redoes each part only when its mask is hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.profile2.AvatarPresenter;
import app.ui.state.PhoneState;

public class ProfileHeaderBinding extends ImageTextBinding {

    /**
     * Slots 4 and 5 are filled by view id; with the root at slot 0 and three more views, the array
     * needs 6 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131296786, 4);
        VIEW_IDS.put(2131297907, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView labelText;

    public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[3];
        this.labelText.setTag(null);
        // register this binding on its root view
        root.setTag(2131296582, this);
        synchronized(this) {
            // Rebind-all bit 0x8 is in both masks 0xd and 0xa, so the first pass loads the image
            // and sets every listener.
            mDirtyFlags = 0x8L;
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
    public void setImageModel(@Nullable app.ui.state.PhoneState ImageModel) {
        // Model bit 0x1 falls only in mask 0xd, so a new model reloads the image without touching
        // the listeners.
        updateRegistration(0, ImageModel);
        this.mImageModel = ImageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setImageHandler(@Nullable app.profile2.AvatarPresenter ImageHandler) {
        // Handler bit 0x2 falls only in mask 0xa, so a new handler rewires the listeners and
        // leaves the image alone.
        updateRegistration(1, ImageHandler);
        this.mImageHandler = ImageHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageModel((app.ui.state.PhoneState) object, fieldId);
            case 1 :
                return onChangeImageHandler((app.profile2.AvatarPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 (whole object) raises 0x1 and property id 3 raises 0x4. Both land in mask 0xd, so
     * either reloads the image, while other ids return false and are ignored.
     */
    private boolean onChangeImageModel(PhoneState ImageModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageHandler(AvatarPresenter ImageHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageModelPhone = null;
        app.ui.state.PhoneState imageModel = this.mImageModel;
        android.view.View.OnClickListener imageHandlerSaveAvatarClickListener = null;
        android.view.View.OnClickListener imageHandlerAvatarPickListener = null;
        app.profile2.AvatarPresenter imageHandler = this.mImageHandler;

        // 0xd is 0x1 | 0x4 | 0x8; with a null model the phone stays null, and loadImageFallback is
        // still called with that null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (imageModel != null) {
                // read imageModel.phone
                imageModelPhone = imageModel.phone;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (imageHandler != null) {
                // read imageHandler.saveAvatarClickListener
                imageHandlerSaveAvatarClickListener = imageHandler.saveAvatarClickListener;
                // read imageHandler.avatarPickListener
                imageHandlerAvatarPickListener = imageHandler.avatarPickListener;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            app.binding.ImageBindings.loadImageFallback(this.imageView, imageModelPhone);
        }
        // The same avatarPickListener goes on both imageView and contentLayout, so a tap on either
        // runs the same listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.imageView.setOnClickListener(imageHandlerAvatarPickListener);
            this.contentLayout.setOnClickListener(imageHandlerAvatarPickListener);
            this.labelText.setOnClickListener(imageHandlerSaveAvatarClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageModel
        flag 1 (0x2L): imageHandler
        flag 2 (0x4L): imageModel.phone
        flag 3 (0x8L): rebind all
    flag mapping end*/
}
