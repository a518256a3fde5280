/*
 * Abstract binding base for a screen with an action bar and a RecyclerView. It declares two
 * setters that subclasses implement to supply a list view model and header state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.nav.CommonActionBar;

import app.mine.settings.LanguageSelectViewModel;
import app.ui.state.HeaderState;

public abstract class RecyclerActionBarBinding extends ViewDataBinding {
    @NonNull
    public final CommonActionBar actionBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the model last given to setListModel, if the subclass stores it there; it is null
     * until then.
     */
    public LanguageSelectViewModel listModel;

    public RecyclerActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonActionBar actionBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setListModel(@Nullable LanguageSelectViewModel listModel);

    public abstract void setListInfo(@Nullable HeaderState listInfo);
}
