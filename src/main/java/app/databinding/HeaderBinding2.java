/*
 * Concrete binding for a layout with a root ConstraintLayout, a LinearLayout and three text views,
 * which it feeds into ThreeTextBinding. The public constructor collects a five-slot array through
 * ViewDataBinding.mapBindings and sViewsWithIds. The private one casts the slots, records the root
 * layout and schedules a first pass; with no bindable variables, that pass only clears the pending
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderBinding2 extends ThreeTextBinding {
  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297907, 1);
    sViewsWithIds.put(2131296964, 2);
    sViewsWithIds.put(2131297753, 3);
    sViewsWithIds.put(2131297770, 4);
  }
  // views
  public final ConstraintLayout rootLayout;

  public HeaderBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private HeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to the description-box parameter, and slots 3, 4 and 1 become firstText,
    // secondText and thirdText, so the base fields follow this order rather than the id order.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // tag the root view with this binding
    root.setTag(2131296582, this);
    synchronized(this) {
        mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
    // nothing is bound here, only the pending flag is cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
