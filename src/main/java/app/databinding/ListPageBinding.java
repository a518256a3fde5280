/*
 * Binds a refreshable list page with an action bar and a message view to two registered sources: a
 * switch state as list model and a handler as list handler. Setters and change callbacks OR bits
 * into mDirtyFlags. executeBindings then chooses by bit which of two jobs to redo: reattaching the
 * click and refresh listeners, or resetting the refresh layout's scroll. mListModel and
 * mListHandler are inherited fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.binding.RecyclerBindings;
import app.binding.RefreshBindings;
import app.mine.settings.BlackNameViewModel;
import app.ui.state.SwitchState;

public class ListPageBinding extends BackgroundListBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the top bar and the message view have ids here; the recycler (slot 2) and the
        // refresh layout (slot 1) come through their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.cb_top_bar, 3);
        sViewsWithIds.put(R.id.message_view, 4);
    }
    // views
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is the list model and slot 1 the handler, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (net.mirinor.common.widget.BackgroundMessageView) bindings[4]
            , (com.example.baselibrary.widget.nav.CommonActionBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.example.baselibrary.widget.refresh.XRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        synchronized(this) {
            // Bit layout: 0x1 means the list model was set or changed as a whole, 0x2 the handler,
            // 0x4 list-model field 19, and 0x8 the first bind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwitchState listModel = mListModel;
        BlackNameViewModel listHandler = mListHandler;
        app.ui.adapter2.BaseAdapter.OnItemClickListener RecyclerBindingsAdapterListListenerItemClickListener = null;
        com.example.baselibrary.widget.refresh.XRefreshLayout.OnRefreshListener RefreshBindingsSwipeListenerRefreshListener = null;

        // 0xa is the handler bit plus the first-bind bit, so a new handler re-reads both listeners
        // while list-model changes leave them alone; a null handler passes null for both.
        if ((dirtyFlags & 0xaL) != 0) {
            if (listHandler != null) {
                // read listHandler::itemClickListener
                RecyclerBindingsAdapterListListenerItemClickListener = listHandler.itemClickListener;
                // read listHandler::refreshListener
                RefreshBindingsSwipeListenerRefreshListener = listHandler.refreshListener;
            }

            RecyclerBindings.setAdapterListener(this.recyclerView, RecyclerBindingsAdapterListListenerItemClickListener);
            RefreshBindings.setRefreshListener(this.refreshLayout, RefreshBindingsSwipeListenerRefreshListener);
        }
        // 0xd is 0x8 | 0x4 | 0x1. Example: setListModel ORs in 0x1 and 0x1 & 0xd is nonzero, so
        // the scroll resets; setListHandler alone leaves 0x2, and 0x2 & 0xd = 0, so it does not.
        if ((dirtyFlags & 0xdL) != 0) {
            RefreshBindings.resetScroll(this.refreshLayout);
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
    public void setListModel(@Nullable SwitchState ListModel) {
        // updateRegistration drops the previous list model's listener in slot 0, so only the
        // current object's changes reach onChangeListModel.
        updateRegistration(0, ListModel);
        this.mListModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }
    @Override
    public void setListHandler(@Nullable BlackNameViewModel ListHandler) {
        updateRegistration(1, ListHandler);
        this.mListHandler = ListHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListModel((SwitchState) object, fieldId);
            case 1 :
                return onChangeListHandler((BlackNameViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 (whole object) sets 0x1 and id 19 sets 0x4. Both lead to the scroll reset and neither
     * re-reads the listeners. Other ids return false and cause no rebind.
     */
    private boolean onChangeListModel(SwitchState ListModel, int fieldId) {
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
    private boolean onChangeListHandler(BlackNameViewModel ListHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
