/*
 * Abstract data-binding base for a pager screen with an action bar. A subclass resolves the
 * layout's views, passes them in by position, and this constructor stores fourteen of them in
 * public final fields for callers to read. The headerLayout argument is accepted but not kept in
 * any field. No observed variables or binding logic live here. ViewDataBinding receives the
 * binding component, root view and local field count unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarPagerBinding extends ViewDataBinding {
    public final com.example.baselibrary.widget.nav.CommonActionBar actionBar;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView searchButton;
    public final android.widget.ImageView menuButton;
    public final android.widget.TextView titleText;
    public final android.widget.TextView tipText;
    public final android.widget.TextView footerText;
    public final android.view.View dividerView;
    public final android.view.View overlayView;
    public final android.view.View shadowView;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    /**
     * Parameters are filled by position from the subclass's super call. Swapping two parameters of
     * the same view type still compiles but silently binds the wrong view.
     */
    public ActionBarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.nav.CommonActionBar actionBar
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout searchLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , android.widget.ImageView backButton
        , android.widget.ImageView searchButton
        , android.widget.ImageView menuButton
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.TextView titleText
        , android.widget.TextView tipText
        , android.widget.TextView footerText
        , android.view.View dividerView
        , android.view.View overlayView
        , android.view.View shadowView
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        // The local field count is how many observable variables the concrete subclass tracks;
        // this base only forwards it.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.contentLayout = contentLayout;
        this.searchLayout = searchLayout;
        this.bottomLayout = bottomLayout;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.tipText = tipText;
        this.footerText = footerText;
        this.dividerView = dividerView;
        this.overlayView = overlayView;
        this.shadowView = shadowView;
        this.pager = pager;
    }

}
