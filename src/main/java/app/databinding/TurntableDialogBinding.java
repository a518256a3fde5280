/*
 * Abstract binding base for a turntable dialog layout. It holds public references to a positive
 * and a negative Button, a left and a right ImageView, a TurntableAnyDpiView and a result
 * TextView. Each is assigned straight from the constructor arguments after the component, root and
 * observed-variable count are passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.mirinor.common.widget.game.TurntableAnyDpiView;

public abstract class TurntableDialogBinding extends ViewDataBinding {
  public final Button positiveButton;

  public final Button negativeButton;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final TurntableAnyDpiView turntable;

  public final TextView resultText;

  public TurntableDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton, ImageView leftImage, ImageView rightImage,
      TurntableAnyDpiView turntable, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.turntable = turntable;
    this.resultText = resultText;
  }
}
