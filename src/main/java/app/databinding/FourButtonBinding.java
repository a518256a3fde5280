/*
 * Abstract binding base for a four-button layout; its constructor forwards the component, root
 * view and local field count to ViewDataBinding and keeps no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class FourButtonBinding extends ViewDataBinding {
  public FourButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, Button nextButton, Button immediatelyButton,
      Button settingButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
