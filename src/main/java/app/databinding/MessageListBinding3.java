/*
 * Binds a list layout whose RecyclerView gets its item click listener from a FriendListPresenter.
 * setMessageHandler() registers the presenter in local slot 1, stores it and sets bit 0x2.
 * onFieldChange() sets 0x1 or 0x2 when a registered object reports a whole-object change.
 * executeBindings() takes and clears the bits under the lock and, when 0x2 or the initial 0x4 bit
 * is present, reads the listener and hands it to RecyclerBindings.setAdapterListener().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.mirinor.common.widget.BackgroundMessageView;

import app.binding.RecyclerBindings;
import app.friend.FriendListPresenter;
import app.ui.adapter2.BaseAdapter;
import app.ui.state.MenuState;

public class MessageListBinding3 extends MessageListBinding2  {

    public static final SparseIntArray mViewsWithIds;
    static {
        mViewsWithIds = new SparseIntArray();
        // Only the view at slot 2 is found by id. Slot 1, the RecyclerView, has no entry here;
        // mapBindings locates it by its tag, which the constructor clears.
        mViewsWithIds.put(2131296406, 2);
    }
    public final ConstraintLayout rootLayout;

    private MessageListBinding3(DataBindingComponent bindingComponent, View root, Object[] roots) {
        // Two local fields: 0 for the presenter and 1 for the model, matching the cases in onFieldChange().
        super(bindingComponent, root, 2, (BackgroundMessageView)  roots[2] , (RecyclerView) roots[1]);
        rootLayout = (ConstraintLayout) roots[0];
        rootLayout.setTag(null);
        messageList.setTag(null);
        root.setTag(app.R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 marks the initial pass and lies inside the 0x6 mask, so the first
                // executeBindings() sets the adapter listener even when no presenter was set; in
                // that case a null listener is passed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public MessageListBinding3(DataBindingComponent bindingComponent, View root0) {
        this( bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 3, null, mViewsWithIds));
    }


    @Override
    public void executeBindings() {
        // Taking a snapshot of the flags and clearing them under the lock keeps any bits set
        // during the view update for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseAdapter.OnItemClickListener messageModelItemClickListener = null;
            FriendListPresenter messageModel = this.messageModel;

        // 0x6 is 0x2 (presenter replaced or changed as a whole) plus 0x4 (initial pass). Bit 0x1
        // from slot 0 is not in the mask: flags of 0x1 give 0x1 & 0x6 = 0, and nothing is updated.
        if ((dirtyFlags & 0x6L) != 0) {

                if (messageModel != null) {
                    // read messageModel.itemClickListener
                    messageModelItemClickListener = messageModel.itemClickListener;
                }

                if((dirtyFlags & 0x6L) != 0) {
                    RecyclerBindings.setAdapterListener(this.messageList, messageModelItemClickListener);
                }
        }
    }
    /**
     * This initializer runs after the superclass constructor, and the constructor body then
     * replaces the value with 0x4.
     */
    public long mDirtyFlags = -1;
    /**
     * Even a null presenter sets 0x2, which puts a null listener on the list at the next pass.
     * notifyPropertyChanged(40) reports the change to observers of this binding itself.
     */
    @Override
    public void setMessageHandler( FriendListPresenter MessageModel) {
        // Slot 1 must agree with case 1 in onFieldChange() and with the 0x2 bit set below.
        updateRegistration(1, MessageModel);
        this.messageModel = MessageModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Has an empty body: it stores nothing, registers nothing and sets no bit, so calling it does
     * not affect the views.
     */
    @Override
    public void setMessagePresenter( MenuState MessagePresenter) {
    }

    /**
     * Returns true while any bit remains, including 0x1, which executeBindings() clears without
     * updating a view.
     */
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
        // The case numbers are the local field ids passed as the first argument of updateRegistration() in the
        // setters.
        switch (localFieldId) {
        case 0 :
            return onChangeMessagePresenter((MenuState) object, fieldId);
        case 1 :
            return onChangeMessageModel((FriendListPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1 and returns true so that a rebind is scheduled; any other field id is
     * ignored.
     */
    private boolean onChangeMessagePresenter(MenuState MessagePresenter, int fieldId) {
        if (fieldId == app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the presenter sets the same 0x2 bit as replacing it, so the
     * listener is read again. Other field ids return false.
     */
    private boolean onChangeMessageModel(FriendListPresenter MessageModel, int fieldId) {
        if (fieldId == app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
