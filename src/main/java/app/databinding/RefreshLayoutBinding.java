/*
 * Binds a layout with a FixDragLayout root, an XRefreshLayout, a RecyclerView and a
 * BackgroundMessageView to a ToggleState model and a MessageBoxPresenter handler. The handler
 * supplies the item click and refresh listeners, applied under mask 0xa. A change of the model
 * itself or of its property 19 only triggers RefreshBindings.resetScroll under mask 0xd, and no
 * model value is read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.instant.action.MessageBoxPresenter;
import app.ui.state.ToggleState;

public class RefreshLayoutBinding extends RefreshListBinding {

    /**
     * Only the BackgroundMessageView, slot 3, is found by id; with the root, the refresh layout
     * and the list, the array has 4 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131296406, 3);
    }
    // views
    @NonNull
    public final net.mirinor.common.widget.FixDragLayout refreshLayout2;

    public RefreshLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private RefreshLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (net.mirinor.common.widget.BackgroundMessageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.example.baselibrary.widget.refresh.XRefreshLayout) bindings[1]
            );
        this.refreshLayout2 = (net.mirinor.common.widget.FixDragLayout) bindings[0];
        this.refreshLayout2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // register this binding on its root view
        root.setTag(2131296582, this);
        synchronized(this) {
            // Rebind-all 0x8 is in both 0xa and 0xd, so the first pass sets the listeners and
            // resets the scroll once.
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
    public void setRefreshModel(@Nullable app.ui.state.ToggleState RefreshModel) {
        // Model bit 0x1 reaches only mask 0xd, so a new model resets the scroll and leaves the
        // listeners as they were.
        updateRegistration(0, RefreshModel);
        this.mRefreshModel = RefreshModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setRefreshHandler(@Nullable app.instant.action.MessageBoxPresenter RefreshHandler) {
        // Handler bit 0x2 reaches only mask 0xa, so setting a handler does not reset the scroll.
        updateRegistration(1, RefreshHandler);
        this.mRefreshHandler = RefreshHandler;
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
                return onChangeRefreshModel((app.ui.state.ToggleState) object, fieldId);
            case 1 :
                return onChangeRefreshHandler((app.instant.action.MessageBoxPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 raises 0x1 and property id 19 raises 0x4. Trace: a property 19 change gives flags
     * 0x4; 0x4 & 0xd is non-zero, so resetScroll runs, while 0x4 & 0xa is zero, so the listeners
     * stay.
     */
    private boolean onChangeRefreshModel(ToggleState RefreshModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshHandler(MessageBoxPresenter RefreshHandler, int fieldId) {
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
        app.ui.adapter2.BaseAdapter.OnItemClickListener refreshHandlerItemClickListener = null;
        com.example.baselibrary.widget.refresh.XRefreshLayout.OnRefreshListener refreshHandlerRefreshListener = null;
        app.instant.action.MessageBoxPresenter refreshHandler = this.mRefreshHandler;

        // With no handler, both listeners are passed on as null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (refreshHandler != null) {
                // read refreshHandler.itemClickListener
                refreshHandlerItemClickListener = refreshHandler.itemClickListener;
                // read refreshHandler.refreshListener
                refreshHandlerRefreshListener = refreshHandler.refreshListener;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            app.binding.RecyclerBindings.setAdapterListener(this.recyclerView, refreshHandlerItemClickListener);
            app.binding.RefreshBindings.setRefreshListener(this.refreshLayout, refreshHandlerRefreshListener);
        }
        // resetScroll takes only the refresh layout; what matters is that the model or its
        // property 19 changed, not any model value.
        if ((dirtyFlags & 0xdL) != 0) {
            app.binding.RefreshBindings.resetScroll(this.refreshLayout);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshModel
        flag 1 (0x2L): refreshHandler
        flag 2 (0x4L): refreshModel property 19
        flag 3 (0x8L): rebind all
    flag mapping end*/
}
