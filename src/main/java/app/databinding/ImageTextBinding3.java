/*
 * Abstract binding that receives two ImageViews, a LinearLayout and a TextView, keeps the icon
 * ImageView and the label TextView as final fields, and leaves the rest of construction to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView labelView;

  public ImageTextBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, LinearLayout rootLayout, ImageView shareImageView,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
  }
}
