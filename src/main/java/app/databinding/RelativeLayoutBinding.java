/*
 * Binds a nine-slot RelativeLayout screen with two icons, two row layouts and four texts, and no
 * observable data. Indices 1 to 8 come from viewIndexMap and go to the parent in its own parameter
 * order, while index 0 is the RelativeLayout root kept here. dirtyFlags starts with one first-bind
 * bit, which executeBindings clears without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class RelativeLayoutBinding extends ImageTextBinding4 {
  public static final SparseIntArray viewIndexMap;

  /**
   * The field is typed as RelativeLayout, so the cast of bindings[0] fails if the layout's root is
   * of another type.
   */
  public final RelativeLayout rootLayout;

  public long dirtyFlags;

  public RelativeLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
  }

  private RelativeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3], (ImageView) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[7]);
    this.dirtyFlags = -1L;
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag((Object)null);
    // Stores this binding on the root view under that key, so code that holds only the view can
    // look the binding up.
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
    viewIndexMap.put(2131296979, 1);
    viewIndexMap.put(2131297027, 2);
    viewIndexMap.put(2131296864, 3);
    viewIndexMap.put(2131297800, 4);
    viewIndexMap.put(2131297762, 5);
    viewIndexMap.put(2131297781, 6);
    viewIndexMap.put(2131297871, 7);
    viewIndexMap.put(2131296868, 8);
  }
}
