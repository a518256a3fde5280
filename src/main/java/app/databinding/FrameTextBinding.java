/*
 * Abstract binding that stores a FrameLayout, a title TextView and a subtitle TextView as final
 * fields and passes the rest of construction to ViewDataBinding; a subclass supplies the three
 * views from its mapped bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public FrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
