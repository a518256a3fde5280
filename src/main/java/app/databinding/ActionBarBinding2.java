/*
 * Holds the views of an action-bar list screen for data binding: the constructor receives every
 * view a concrete subclass finds in the inflated layout and keeps the action bar, container,
 * recycler view and title text as public final fields. The presenter variable is marked bindable.
 * The two abstract setters are where a concrete binding accepts the presenter and the empty-state
 * object, and both allow null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.font.TypefaceTextView;
import com.example.baselibrary.widget.nav.CommonActionBar;

import app.instant.action.InstantCommentPresenter;
import app.ui.state.EmptyState;

public abstract class ActionBarBinding2 extends ViewDataBinding  {
    // views
    @NonNull
    public final CommonActionBar actionBar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TypefaceTextView titleText;
    // variables
    @Bindable
    public InstantCommentPresenter mViewModel;

    /**
     * Views arrive by position, so swapping two arguments of the same type, such as the two image
     * or text views, still compiles and binds the wrong view.
     */
    public ActionBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , CommonActionBar actionBar, ConstraintLayout card, RelativeLayout cardHeader
            , TextView cardHint, ImageView emptyView, LinearLayout container
            , CoordinatorLayout content, RecyclerView recyclerView
            , TypefaceTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
    public abstract void setActionBarViewModel(@Nullable InstantCommentPresenter ViewModel);

    public abstract void setActionBarDataModel(@Nullable EmptyState DataModel);
}
