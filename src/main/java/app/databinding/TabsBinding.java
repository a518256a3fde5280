/*
 * Abstract data-binding base for a tabbed layout. It stores a background view, two layouts, two of
 * three images, a TabLayout and a ViewPager2 in public final fields. The inner layout and middle
 * image passed to the constructor are dropped. It also declares setters for an
 * OnlineStatusPresenter and a NameState for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.friend.OnlineStatusPresenter;
import app.ui.state.NameState;

public abstract class TabsBinding extends ViewDataBinding {
    /**
     * Mutable, unlike the view fields; null until assigned.
     */
    public OnlineStatusPresenter viewModel;

    public final View backgroundView;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout contentLayout;

    public final ImageView startImage;

    public final ImageView endImage;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public TabsBinding(Object bindingComponent, View view, int localFieldCount, View backgroundView, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout innerLayout, ImageView startImage, ImageView middleImage, ImageView endImage, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.backgroundView = backgroundView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.startImage = startImage;
        this.endImage = endImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Implementations decide how the presenter is stored and observed; this class only holds the
     * field.
     */
    public abstract void setViewModel(OnlineStatusPresenter onlineStatusPresenter);

    public abstract void setItem(NameState nameState);
}
