/*
 * Abstract binding for a main list screen. It holds final references to the app bar, the content
 * and bottom layouts, two RecyclerViews, a SwipeRefreshLayout and a LoopViewPager, plus a mutable
 * InstantListPresenter. MainBinding fills these from its views array and implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.baselibrary.widget.banner.LoopViewPager;
import com.google.android.material.appbar.AppBarLayout;

import app.instant.action.InstantListPresenter;
import app.ui.state.FooterState;

public abstract class BaseMainBinding extends ViewDataBinding {
    /**
     * Non-final, so an implementation of setViewModel() can replace it; it starts null.
     */
    public InstantListPresenter viewModel;
    public final AppBarLayout appBar;
    public final ConstraintLayout contentLayout;
    public final LinearLayout bottomLayout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final SwipeRefreshLayout refreshLayout;
    public final LoopViewPager bannerPager;

    public BaseMainBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBar, ConstraintLayout contentLayout, LinearLayout bottomLayout, RecyclerView firstList, RecyclerView secondList, SwipeRefreshLayout refreshLayout, LoopViewPager bannerPager) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.refreshLayout = refreshLayout;
        this.bannerPager = bannerPager;
    }

    /**
     * This class has no field for the FooterState passed here.
     */
    public abstract void setPresenter(FooterState presenter);

    public abstract void setViewModel(InstantListPresenter viewModel);
}
