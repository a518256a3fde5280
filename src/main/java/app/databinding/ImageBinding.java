/*
 * Binds a three-slot layout that has no observable slots. Views are found by id, the root is kept
 * here and slots 1 and 2 go to the parent. The first-bind bit set at construction keeps
 * hasPendingBindings true until executeBindings clears it, and that pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ImageBinding extends DividerIconBinding {
  public static final SparseIntArray viewIndexMap;

  public final ConstraintLayout rootLayout;

  public long dirtyFlags;

  public ImageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
  }

  private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With zero observable slots, onFieldChange has no case to handle and always returns false.
    super(bindingComponent, root, 0
        , (View) bindings[2], (ImageView) bindings[1]);
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object)null);
    root.setTag(2131296582, this);
    synchronized(this) {
      // This is the single first-bind bit; with no slots, there is no other bit to set.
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
    viewIndexMap.put(2131296886, 1);
    viewIndexMap.put(2131296420, 2);
  }
}
