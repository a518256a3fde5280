/*
 * Abstract data binding for a screen built around an app bar, a toolbar, several ConstraintLayout
 * and LinearLayout sections, a set of icons and images, two lists and a SwipeRefreshLayout, plus
 * many text views. The constructor receives forty-three views and stores thirty-five of them as
 * public final fields, all after ViewDataBinding is set up. Two non-final fields hold a view model
 * and a state object, each with an abstract setter left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainActivityBinding extends ViewDataBinding {
    /**
     * Each view field below is assigned exactly once, in the constructor, from the argument of the
     * same name, except statusLabelLayout.
     */
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final android.widget.ImageView avatarImage;
    public final android.widget.ImageView editIcon;
    public final android.widget.ImageView moreIcon;
    public final android.widget.ImageView shareIcon;
    public final android.widget.ImageView coverImage;
    public final android.widget.ImageView levelIcon;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.LinearLayout statsLayout;
    public final android.widget.LinearLayout actionLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final android.widget.LinearLayout tabLayout;
    public final android.widget.LinearLayout bottomBarLayout;
    public final android.view.View topDivider;
    public final android.view.View bottomDivider;
    /**
     * messageList is a MaxWidthRecyclerView from the base library while gridList is a standard
     * RecyclerView; both are stored as given, with no adapter or layout manager attached here.
     */
    public final com.example.baselibrary.widget.recylerview.MaxWidthRecyclerView messageList;
    public final androidx.recyclerview.widget.RecyclerView gridList;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subTitle;
    public final android.widget.TextView userName;
    public final android.widget.TextView userDate;
    public final android.widget.TextView nameText;
    public final android.widget.TextView costText;
    public final android.widget.TextView countText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView toastText;
    public final android.widget.TextView levelText;
    public final android.view.View emptyDivider;
    public final android.widget.ImageView backIcon;
    /**
     * Holds the middleLayout argument, not a view of its own name; code that needs the view passed
     * as middleLayout must use this field.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout statusLabelLayout;
    /**
     * Public and mutable; the constructor leaves both null, and the abstract setters below are the
     * declared way to supply them.
     */
    public app.mine.home.MineFragment mViewModel;
    public app.ui.state.WeightState mObservable;

    /**
     * Arguments arrive in a fixed order that a concrete subclass must match when it casts its
     * mapped views; since many neighbouring parameters are ImageView or TextView, swapping two of
     * them would still compile but wire the wrong view to a field.
     */
    public MainActivityBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.constraintlayout.widget.ConstraintLayout middleLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.ImageView avatarImage
        , android.widget.ImageView editIcon
        , android.widget.ImageView shellIcon
        , android.widget.ImageView messageIcon
        , android.widget.ImageView friendIcon
        , android.widget.ImageView moreIcon
        , android.widget.ImageView backIcon
        , android.widget.ImageView shareIcon
        , android.widget.ImageView coverImage
        , android.widget.ImageView settingIcon
        , android.widget.ImageView levelIcon
        , android.widget.LinearLayout infoLayout
        , android.widget.LinearLayout statsLayout
        , androidx.constraintlayout.widget.ConstraintLayout tipLayout
        , android.widget.LinearLayout actionLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.LinearLayout tabLayout
        , android.widget.LinearLayout bottomBarLayout
        , android.view.View topDivider
        , android.view.View bottomDivider
        , com.example.baselibrary.widget.recylerview.MaxWidthRecyclerView messageList
        , androidx.recyclerview.widget.RecyclerView gridList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleText
        , android.widget.TextView subTitle
        , android.widget.TextView userName
        , android.widget.TextView userDate
        , android.widget.TextView nameText
        , android.widget.TextView hintText
        , android.widget.TextView costText
        , android.widget.TextView countText
        , android.widget.TextView timeText
        , android.widget.TextView toastText
        , android.widget.TextView levelText
        , android.view.View emptyDivider
        ) {
        // The base class is set up before any field is assigned, so no view field is readable
        // inside ViewDataBinding's constructor.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.avatarImage = avatarImage;
        this.editIcon = editIcon;
        this.moreIcon = moreIcon;
        this.shareIcon = shareIcon;
        this.coverImage = coverImage;
        this.levelIcon = levelIcon;
        this.infoLayout = infoLayout;
        this.statsLayout = statsLayout;
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.tabLayout = tabLayout;
        this.bottomBarLayout = bottomBarLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.messageList = messageList;
        this.gridList = gridList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subTitle = subTitle;
        this.userName = userName;
        this.userDate = userDate;
        this.nameText = nameText;
        this.costText = costText;
        this.countText = countText;
        this.timeText = timeText;
        this.toastText = toastText;
        this.levelText = levelText;
        this.emptyDivider = emptyDivider;
        this.backIcon = backIcon;
        this.statusLabelLayout = middleLayout;
    }
    /**
     * Abstract; an implementation decides whether to write mViewModel and request a rebind. The
     * parameter type is MineFragment as declared.
     */
    public abstract void setViewModel(app.mine.home.MineFragment viewModel);
    /**
     * Same contract for the WeightState value held in mObservable.
     */
    public abstract void setObservable(app.ui.state.WeightState observable);
}
