/*
 * Abstract binding for an app bar screen that keeps the action bar, two icons and the title and
 * subtitle texts. It declares setters for a banner presenter and a join state that subclasses
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.instant.action.TopicListPresenter;
import app.ui.state.JoinState;
import com.example.baselibrary.widget.nav.CommonActionBar;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
    public final CommonActionBar actionBar;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final TextView titleView;
    public final TextView subtitleView;

    public AppBarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CommonActionBar actionBar, FragmentContainerView container, ImageView menuView, ImageView closeView, LinearLayout titleLayout, Toolbar toolbar, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        // startIcon is taken from menuView and endIcon from closeView. The app bar, fragment
        // container, title layout and toolbar arguments are accepted but not stored.
        this.startIcon = menuView;
        this.endIcon = closeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setBanner(TopicListPresenter banner);

    public abstract void setItem(JoinState item);
}
