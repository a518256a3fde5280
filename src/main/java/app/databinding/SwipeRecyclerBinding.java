/*
 * Abstract binding base for a layout with an app bar, a swipe-refresh wrapper, a header box and a
 * RecyclerView; only the RecyclerView is kept as a public field, while the component, root and
 * observed-variable count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public SwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      LinearLayout userListHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
