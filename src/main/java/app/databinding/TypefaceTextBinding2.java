/*
 * Abstract binding base that takes one TypefaceTextView and only forwards the component, root and
 * observed-variable count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

public abstract class TypefaceTextBinding2 extends ViewDataBinding {
  public TypefaceTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceTextView sampleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
