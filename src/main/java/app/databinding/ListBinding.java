/*
 * Abstract binding base for a list screen that exposes an action bar and a RecyclerView and
 * carries a bindable fragment as its view model. ListImplBinding implements the two setters.
 * Setting the view model is how the fragment's item click listener reaches the recycler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.publish.view.PlaceListFragment;
import app.ui.state.HintState;

public abstract class ListBinding extends ViewDataBinding  {
    // views
    @NonNull
    public final com.example.baselibrary.widget.nav.CommonActionBar actionBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    // variables
    @Bindable
    public PlaceListFragment mViewModel;

    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.nav.CommonActionBar actionBar, androidx.recyclerview.widget.RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.recycler = recycler;
    }
    public abstract void setListViewModel(@Nullable PlaceListFragment ViewModel);

    public abstract void setListDataModel(@Nullable HintState DataModel);
}
