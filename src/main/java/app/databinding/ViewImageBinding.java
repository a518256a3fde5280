/*
 * Abstract binding that keeps a plain View and an ImageView, both supplied by a subclass, as final
 * fields and passes the rest of construction to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewImageBinding extends ViewDataBinding {
  public final View contentView;

  public final ImageView iconView;

  public ViewImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View contentView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.iconView = iconView;
  }
}
