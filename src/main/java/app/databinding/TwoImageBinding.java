/*
 * Abstract binding base whose constructor takes two ImageViews and forwards the component, root
 * view and field count to ViewDataBinding, adding no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {
  public TwoImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, ImageView layoutView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
