/*
 * Binds a sixteen-slot RelativeLayout with four icons, two row layouts and nine texts, none of
 * them driven by data. The public constructor locates views 1 to 15 by id, passes them to the
 * parent in its parameter order and keeps index 0 as the root. A single first-bind bit in
 * dirtyFlags, guarded by the object's lock, keeps hasPendingBindings true until executeBindings
 * takes it.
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


public class RelativeTextBinding extends ChatOpenInfoBinding {
  public static final SparseIntArray viewIndexMap;

  public final RelativeLayout rootLayout;

  public long dirtyFlags;

  public RelativeTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexMap));
  }

  private RelativeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[15], (ImageView) bindings[14], (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7]);
    this.dirtyFlags = -1L;
    this.rootLayout = (RelativeLayout) bindings[0];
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
    // The slot count passed above is 0, so no field change can mark this binding dirty.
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
    viewIndexMap.put(2131297835, 3);
    viewIndexMap.put(2131296905, 4);
    viewIndexMap.put(2131296906, 5);
    viewIndexMap.put(2131297855, 6);
    viewIndexMap.put(2131297856, 7);
    viewIndexMap.put(2131297831, 8);
    viewIndexMap.put(2131297832, 9);
    viewIndexMap.put(2131297833, 10);
    viewIndexMap.put(2131297834, 11);
    viewIndexMap.put(2131297808, 12);
    viewIndexMap.put(2131297756, 13);
    viewIndexMap.put(2131296768, 14);
    viewIndexMap.put(2131296767, 15);
  }
}
