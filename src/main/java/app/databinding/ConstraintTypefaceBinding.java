/*
 * Abstract binding base for a ConstraintLayout header that stores only the root layout and the
 * bottom view from the six views passed in. The two icons, the title layout and the title text
 * reach the constructor but get no field here, so code using this type can reach only rootLayout
 * and bottomView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

public abstract class ConstraintTypefaceBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final View bottomView;

  public ConstraintTypefaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView backIcon, ImageView copyIcon, View bottomView,
      LinearLayout titleLayout, TypefaceTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bottomView = bottomView;
  }
}
