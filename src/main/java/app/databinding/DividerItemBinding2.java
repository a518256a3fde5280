/*
 * Base binding for a row made of a divider view and an icon; it only stores the two views a
 * subclass passes in, and has no variables to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DividerItemBinding2 extends ViewDataBinding {

  public final View itemDivider;

  public final ImageView iconView;

  public DividerItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = dividerView;
    this.iconView = iconView;
  }
}
