/*
 * Abstract binding base that keeps the toolbar and the ViewPager2 as public final fields. The
 * ProgressBar passed to the constructor is not stored, so no field exposes it.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ToolbarPagerBinding2 extends ViewDataBinding {
  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  public ToolbarPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
