/*
 * Abstract binding base for a screen with a CommonActionBar, a SegmentedButton tab switch and a
 * ViewPager2, keeping those three as public fields; the container layout argument is not stored,
 * and the component, root and variable count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.common.widget.SegmentedButton;

public abstract class SegmentedPagerBinding extends ViewDataBinding {
  public final CommonActionBar actionBar;

  public final SegmentedButton tabSwitch;

  public final ViewPager2 pager;

  public SegmentedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBar actionBar, SegmentedButton tabSwitch, ConstraintLayout container,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tabSwitch = tabSwitch;
    this.pager = pager;
  }
}
