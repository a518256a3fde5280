/*
 * Holds final references to the container, logo image, TabLayout and ViewPager2 of a tabbed layout
 * for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabBinding extends ViewDataBinding {
    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    
    /**
     * Arguments run toolbar, container, logo, tabs, pager; the Toolbar is accepted but only the
     * last four are stored.
     */
    public TabBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.Toolbar actionBar
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView logoImage
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.logoImage = logoImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
