/*
 * Abstract data-binding base that stores one divider view out of the images and divider its
 * constructor receives, forwarding the component, root and variable count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DividerImageBinding2 extends ViewDataBinding {
  public final View divider;

  public DividerImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomBausImage, ImageView ringImage, ImageView trumpetImage, ImageView giftImage,
      ImageView fireworksImage, ImageView cakeImage, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }
}
