/*
 * Abstract base binding that holds the action bar, the content ConstraintLayout, a title TextView
 * and a NoScrollViewPager from the inflated layout. It requires subclasses to accept a
 * MeasureResultPresenter as view model and a GroupState as presenter. Subclasses pass the views in
 * that order, together with the local field count they reserve for observed objects.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.common.widget.NoScrollViewPager;

import app.measure.MeasureResultPresenter;
import app.ui.state.GroupState;

public abstract class PagerBinding extends ViewDataBinding {

    public final CommonActionBar actionBar;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;
    public final NoScrollViewPager viewPager;

    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonActionBar actionBar, ConstraintLayout contentLayout, TextView titleView,
            NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel( MeasureResultPresenter viewModel);

    public abstract void setPresenter( GroupState presenter);

}
