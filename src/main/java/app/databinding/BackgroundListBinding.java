/*
 * Abstract binding that keeps the action bar, recycler view and XRefreshLayout of a refreshable
 * list. It declares setters for a BlackNameViewModel handler and a SwitchState model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.nav.CommonActionBar;
import com.example.baselibrary.widget.refresh.XRefreshLayout;

import net.mirinor.common.widget.BackgroundMessageView;

import app.mine.settings.BlackNameViewModel;
import app.ui.state.SwitchState;

public abstract class BackgroundListBinding extends ViewDataBinding {
    public final CommonActionBar actionBar;

    /**
     * The handler and model are public fields that are not assigned in this class, so each starts
     * as null.
     */
    public BlackNameViewModel mListHandler;

    public SwitchState mListModel;

    public final RecyclerView recyclerView;

    public final XRefreshLayout refreshLayout;

    public BackgroundListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackgroundMessageView messageView, CommonActionBar actionBar, RecyclerView recyclerView,
        XRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setListHandler(BlackNameViewModel listHandler);

    public abstract void setListModel(SwitchState listModel);
}
