/*
 * Abstract binding base whose constructor takes a RecyclerView and forwards the component, root
 * view and field count to ViewDataBinding, adding no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding5 extends ViewDataBinding {
  public RecyclerBinding5(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
