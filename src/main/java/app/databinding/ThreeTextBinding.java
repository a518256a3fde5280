/*
 * Abstract binding base that keeps three TextViews as public fields and also takes a description
 * LinearLayout; HeaderBinding2 fills the three fields from its slots 3, 4 and 1, in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout descriptionBox, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
