/*
 * Binds a two-slot layout: index 0 is the ConstraintLayout root and index 1 an image found by id,
 * and both go to ConstraintLayoutBinding. Construction sets the single first-bind bit and requests
 * a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class SimpleImageBinding extends ConstraintLayoutBinding {
  public static final SparseIntArray viewIndexMap;

  public long dirtyFlags;

  public SimpleImageBinding(DataBindingComponent bindingComponent, View root) {
    // An array length of 2 covers the root plus the one id in viewIndexMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
  }

  private SimpleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
    this.dirtyFlags = -1L;
    // The parent constructor has already assigned rootLayout, so this class needs no field of its
    // own for it.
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
    viewIndexMap.put(2131296775, 1);
  }
}
