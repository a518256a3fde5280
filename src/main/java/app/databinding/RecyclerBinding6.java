/*
 * Binds a seven-slot list layout with an icon, a recycler and four texts, and no observable data.
 * Views 1 to 6 are found by id through viewIndexMap and passed to the parent, and the root is kept
 * here. The one first-bind bit set in the constructor keeps hasPendingBindings true until
 * executeBindings takes and clears it, and that call writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class RecyclerBinding6 extends TextListBinding {
  public static final SparseIntArray viewIndexMap;

  public final ConstraintLayout rootLayout;

  public long dirtyFlags;

  public RecyclerBinding6(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
  }

  private RecyclerBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object)null);
    root.setTag(2131296582, this);
    synchronized(this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131296759, 1);
    viewIndexMap.put(2131297736, 2);
    viewIndexMap.put(2131297734, 3);
    viewIndexMap.put(2131297491, 4);
    viewIndexMap.put(2131297688, 5);
    viewIndexMap.put(2131297694, 6);
  }
}
