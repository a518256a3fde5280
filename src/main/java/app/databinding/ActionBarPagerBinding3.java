/*
 * Abstract binding base that stores four views of a layout with an action bar, two text views and
 * a pager as public final fields. ViewDataBinding is set up first with the binding component, root
 * and observed-field count, and then each view is assigned once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.baselibrary.widget.nav.CommonActionBar;

public abstract class ActionBarPagerBinding3 extends ViewDataBinding {
    @NonNull
    public final CommonActionBar actionBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ViewPager2 pager;

    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this order;
     * a swapped pair of TextViews would compile but bind titleText and subtitleText to each
     * other's widgets.
     */
    public ActionBarPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , CommonActionBar actionBar, ConstraintLayout container, TextView titleText, TextView subtitleText
        , ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
    }
}
