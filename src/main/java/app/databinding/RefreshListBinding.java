/*
 * Abstract binding for a refreshable list that keeps the recycler view and the XRefreshLayout. It
 * declares setters for a MessageBoxPresenter handler and a ToggleState model, which subclasses
 * implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.refresh.XRefreshLayout;

import net.mirinor.common.widget.BackgroundMessageView;

import app.instant.action.MessageBoxPresenter;
import app.ui.state.ToggleState;

public abstract class RefreshListBinding extends ViewDataBinding {
    /**
     * The handler and model are public fields not assigned in this class, so each starts as null.
     */
    public MessageBoxPresenter mRefreshHandler;

    public ToggleState mRefreshModel;

    public final RecyclerView recyclerView;

    /**
     * The pull-to-refresh container for the list, stored from the last constructor argument.
     */
    public final XRefreshLayout refreshLayout;

    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackgroundMessageView messageView, RecyclerView recyclerView, XRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setRefreshHandler(MessageBoxPresenter refreshHandler);

    public abstract void setRefreshModel(ToggleState refreshModel);

}
