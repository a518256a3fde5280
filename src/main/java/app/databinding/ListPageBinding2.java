/*
 * Abstract base binding that holds a BackgroundMessageView, a CommonActionBar and a RecyclerView
 * from the inflated layout. It requires subclasses to accept a RedeemRecordPresenter as view model
 * and a RedeemRecordView as presenter. The views are passed in that order, together with the local
 * field count that the subclass reserves for observed objects.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.common.widget.BackgroundMessageView;

import app.store.RedeemRecordPresenter;
import app.store.RedeemRecordView;

public abstract class ListPageBinding2 extends ViewDataBinding {

    public final BackgroundMessageView messageView;
    public final CommonActionBar actionBar;
    public final RecyclerView recyclerView;

    public ListPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        BackgroundMessageView messageView, CommonActionBar actionBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel( RedeemRecordPresenter viewModel);

    public abstract void setPresenter( RedeemRecordView presenter);

}
