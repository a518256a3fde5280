/*
 * Concrete binding for a layout with a root ConstraintLayout, a LinearLayout and four styled text
 * views, and with no bindable variables. The public constructor asks ViewDataBinding.mapBindings
 * to collect the views into a six-slot array, and the private one casts those slots into the
 * TwoTypefaceTextBinding constructor. Since nothing is observed, executeBindings only clears the
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

public class FooterBinding2 extends TwoTypefaceTextBinding {
  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297919, 1);
    sViewsWithIds.put(2131297907, 2);
    sViewsWithIds.put(2131296968, 3);
    sViewsWithIds.put(2131297753, 4);
    sViewsWithIds.put(2131297770, 5);
  }
  // views
  public final ConstraintLayout rootLayout;

  public FooterBinding2(DataBindingComponent bindingComponent, View root) {
    // Six slots: index 0 for the root layout and indices 1 to 5 for the views found through
    // sViewsWithIds; no included layouts are passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FooterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (TypefaceTextView) bindings[4]
        , (TypefaceTextView) bindings[5]
        , (TypefaceTextView) bindings[2]
        , (TypefaceTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // tag the root view with this binding
    root.setTag(2131296582, this);
    synchronized(this) {
        // Marks one pending pass, so hasPendingBindings reports true until the first
        // executeBindings clears it.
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
