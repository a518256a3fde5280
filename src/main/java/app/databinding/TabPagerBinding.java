/*
 * Abstract binding base for a tab-and-pager screen that exposes nine views as public final fields
 * and leaves the two variable setters abstract. Several fields take a parameter with a different
 * name: tabContainer gets the constraintLayout argument, constraintLayout gets rehearsalCl, and
 * leftIcon gets rehearsalCancel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.instant.action.SoulMatchPresenter;
import app.ui.state.LocationState;

public abstract class TabPagerBinding extends ViewDataBinding  {

    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout tabContainer;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * TabPagerImplBinding passes the root (slot 0) as rehearsalCl, so the constraintLayout field
     * refers to the root view itself, while the constraintLayout parameter becomes tabContainer.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull View dividerView,
                              @NonNull ConstraintLayout lan,
                             @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout rehearsalCl, @NonNull ImageView rehearsalCancel,
                             @NonNull ImageView rightIcon, @NonNull TabLayout tabLayout,
                             @NonNull TextView titleText, @NonNull View bottomLine, @NonNull ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.tabContainer = constraintLayout;
        this.constraintLayout = rehearsalCl;
        this.leftIcon = rehearsalCancel;
        this.rightIcon = rightIcon;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.bottomLine = bottomLine;
        this.viewPager = viewPager;
    }
    public abstract void setTabViewModel(@Nullable SoulMatchPresenter ViewModel);

    public abstract void setTabDataModel(@Nullable LocationState DataModel);
}
