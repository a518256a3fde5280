/*
 * Abstract binding base that keeps only the root ConstraintLayout. The constructor accepts the
 * ImageView but does not store it, so subclasses get no field for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public ConstraintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView tipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
