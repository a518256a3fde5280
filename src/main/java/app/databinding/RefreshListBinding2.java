/*
 * Abstract binding for a refreshable list. It keeps a BackgroundMessageView, a RecyclerView and an
 * XRefreshLayout as final fields and holds a GiftRecordState and a GiftRecordViewModel in public
 * fields. Subclasses implement the two setters, and this class never writes either public field
 * itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.ui.GiftRecordState;
import app.gift.ui.GiftRecordViewModel;

import com.example.baselibrary.widget.refresh.XRefreshLayout;

import net.mirinor.common.widget.BackgroundMessageView;

public abstract class RefreshListBinding2 extends ViewDataBinding {
  public final BackgroundMessageView messageView;

  public final RecyclerView recyclerView;

  public final XRefreshLayout refreshLayout;

  public GiftRecordState pageState;

  public GiftRecordViewModel refreshState;

  /**
   * Only the three views are stored here; the local field count goes straight to ViewDataBinding.
   */
  public RefreshListBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, BackgroundMessageView messageView, RecyclerView recyclerView,
      XRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setRefreshState(GiftRecordViewModel refreshState);

  public abstract void setPageState(GiftRecordState pageState);
}
