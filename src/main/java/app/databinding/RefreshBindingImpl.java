/*
 * Binds a NotifyState and a FriendListPresenter to a screen with a pull-to-refresh layout around a
 * recycler view. Setters and change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock. It wires the presenter's
 * item-click and refresh listeners when the presenter bits are set, and resets the refresh
 * layout's scroll when the state bits are set. The fields it reads and writes (listState,
 * refreshListModel, recyclerView and refreshLayout) come from the parent class.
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

public class RefreshBindingImpl extends ActionBarRefreshBinding {

  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    // Only the toolbar and the message view are found by id. Slots 0 to 2 come from binding tags
    // in the layout, and those are the views whose tags are cleared below.
    VIEW_ID_MAP.put(R.id.toolbar_view, 3);
    VIEW_ID_MAP.put(R.id.messageView, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  // state
  public long mDirtyFlags = -1;

  public RefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
  }

  private RefreshBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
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
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 0x8 is the first full-pass bit. Both masks in executeBindings include it, so the first
      // pass wires the listeners and resets the scroll.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.ui.state.NotifyState listState = this.listState;
    app.mine.home.FriendListPresenter refreshListModel = this.refreshListModel;
    app.ui.adapter2.BaseAdapter.OnItemClickListener refreshListModelItemClickListener = null;
    com.example.baselibrary.widget.refresh.XRefreshLayout.OnRefreshListener refreshListModelRefreshListener = null;

    // 0xd is 0x1 | 0x4 | 0x8: a new state object, its field id 19 changing, or the first pass. 0xa
    // is 0x2 | 0x8: a new presenter or the first pass. For example, setListState alone leaves 0x1,
    // which hits 0xd and skips the listener wiring.
    long listStateDirtyFlags = dirtyFlags & 0xdL;
    long refreshListModelDirtyFlags = dirtyFlags & 0xaL;
    if (refreshListModelDirtyFlags != 0) {



        // A null presenter leaves both listeners null, and they are still passed on below.
        if (refreshListModel != null) {
          // read refreshListModel.itemClickListener
          refreshListModelItemClickListener = refreshListModel.itemClickListener;
          // read refreshListModel.refreshListener
          refreshListModelRefreshListener = refreshListModel.refreshListener;
        }
    }

    if (refreshListModelDirtyFlags != 0) {
      app.binding.RecyclerBindings.setAdapterListener(this.recyclerView, refreshListModelItemClickListener);
      app.binding.RefreshBindings.setRefreshListener(this.refreshLayout, refreshListModelRefreshListener);
    }
    if (listStateDirtyFlags != 0) {
      // The state object is only a trigger here and its value is not passed. Any change it
      // reports, either with id 19 or as all properties, therefore resets the scroll.
      app.binding.RefreshBindings.resetScroll(this.refreshLayout);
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
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeListState((app.ui.state.NotifyState) object, fieldId);
      case 1 :
        return onChangeRefreshListModel((app.mine.home.FriendListPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListState(app.ui.state.NotifyState ListState, int fieldId) {
    if (fieldId == app.BR._all) {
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
  private boolean onChangeRefreshListModel(app.mine.home.FriendListPresenter RefreshListModel, int fieldId) {
    if (fieldId == app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  // Setters
  @Override
  public void setRefreshListModel(@Nullable app.mine.home.FriendListPresenter RefreshListModel) {
    updateRegistration(1, RefreshListModel);
    this.refreshListModel = RefreshListModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  @Override
  public void setListState(@Nullable app.ui.state.NotifyState ListState) {
    updateRegistration(0, ListState);
    this.listState = ListState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
}
