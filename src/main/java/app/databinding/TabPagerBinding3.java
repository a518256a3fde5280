/*
 * Abstract binding base for a tabbed pager screen that exposes its CommonActionBar, TabLayout and
 * ViewPager2 as public final fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding3 extends ViewDataBinding {
    public final com.example.baselibrary.widget.nav.CommonActionBar actionBar;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.nav.CommonActionBar actionBar
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // The local field count passes through for whatever observed variables a concrete subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
