/*
 * Binds a fifteen-slot radio group layout that has no observable data. The public constructor
 * resolves views 1 to 14 by id through viewIndexMap and keeps index 0 as the root. It passes the
 * views to the parent in the parent's parameter order, which differs from index order. dirtyFlags
 * holds one first-bind bit, which hasPendingBindings reports until executeBindings takes and
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class RadioGroupBinding2 extends RadioGroupBinding {
  public static final SparseIntArray viewIndexMap;

  public final ConstraintLayout rootLayout;

  public long dirtyFlags;

  public RadioGroupBinding2(DataBindingComponent bindingComponent, View root) {
    // The 15 sets the size of the bindings array: index 0 for the root and 1 to 14 for the ids
    // listed in viewIndexMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexMap));
  }

  private RadioGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not index order: six radio buttons come first
    // (indices 10 to 12, then 5 to 7), then the two groups, the recycler and five texts. Swapping
    // an index here hands the parent the wrong view.
    super(bindingComponent, root, 0
        , (RadioButton) bindings[10], (RadioButton) bindings[11], (RadioButton) bindings[12], (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioButton) bindings[7], (RadioGroup) bindings[9], (RadioGroup) bindings[4], (RecyclerView) bindings[2], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[1]);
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
    viewIndexMap.put(2131297919, 1);
    viewIndexMap.put(2131297506, 2);
    viewIndexMap.put(2131297905, 3);
    viewIndexMap.put(2131297459, 4);
    viewIndexMap.put(2131297233, 5);
    viewIndexMap.put(2131297234, 6);
    viewIndexMap.put(2131297235, 7);
    viewIndexMap.put(2131297793, 8);
    viewIndexMap.put(2131297458, 9);
    viewIndexMap.put(2131297230, 10);
    viewIndexMap.put(2131297231, 11);
    viewIndexMap.put(2131297232, 12);
    viewIndexMap.put(2131297889, 13);
    viewIndexMap.put(2131297907, 14);
  }
}
