/*
 * Abstract binding for a page with an action bar, a RecyclerView and an XRefreshLayout. It keeps
 * those three views as final fields, holds a NotifyState and a FriendListPresenter in public
 * fields, and declares a setter for each, which a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.home.FriendListPresenter;
import app.ui.state.NotifyState;

import com.example.baselibrary.widget.nav.CommonActionBar;
import com.example.baselibrary.widget.refresh.XRefreshLayout;

import net.mirinor.common.widget.BackgroundMessageView;

public abstract class ActionBarRefreshBinding extends ViewDataBinding {
  public final CommonActionBar actionBar;

  public final RecyclerView recyclerView;

  public final XRefreshLayout refreshLayout;

  /**
   * Assigned only by subclass code; this class never writes it.
   */
  public NotifyState listState;

  public FriendListPresenter refreshListModel;

  public ActionBarRefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackgroundMessageView messageView, CommonActionBar actionBar,
      RecyclerView recyclerView, XRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setRefreshListModel(FriendListPresenter refreshListModel);

  public abstract void setListState(NotifyState listState);
}
