/*
 * Abstract binding base that keeps the first two of four TypefaceTextView arguments as public
 * fields; FooterBinding2 supplies them from its slots 4 and 5, and the component, root and
 * variable count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

public abstract class TwoTypefaceTextBinding extends ViewDataBinding {
  public final TypefaceTextView firstText;

  public final TypefaceTextView secondText;

  public TwoTypefaceTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout descriptionBox, TypefaceTextView firstText, TypefaceTextView secondText,
      TypefaceTextView thirdText, TypefaceTextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
