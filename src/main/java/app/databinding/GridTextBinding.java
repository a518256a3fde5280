/*
 * Concrete binding for a layout with a root ConstraintLayout and seven styled text views, and with
 * no bindable variables. The public constructor gets an eight-slot view array from
 * ViewDataBinding.mapBindings using sViewsWithIds. The private constructor passes slots 7, 3, 4,
 * 1, 2, 5 and 6, in that order, to the TypeChooseDialogBinding constructor. Because nothing is
 * observed, executeBindings only clears the flag set at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

public class GridTextBinding extends TypeChooseDialogBinding {
  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297780, 1);
    sViewsWithIds.put(2131297804, 2);
    sViewsWithIds.put(2131297752, 3);
    sViewsWithIds.put(2131297755, 4);
    sViewsWithIds.put(2131297809, 5);
    sViewsWithIds.put(2131297888, 6);
    sViewsWithIds.put(2131297749, 7);
  }
  // views
  public final ConstraintLayout rootLayout;

  public GridTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private GridTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order here must match the parameter order of the parent constructor, and the slot
    // numbers come from sViewsWithIds; changing one side without the other hands each field the
    // wrong view.
    super(bindingComponent, root, 0
        , (TypefaceTextView) bindings[7]
        , (TypefaceTextView) bindings[3]
        , (TypefaceTextView) bindings[4]
        , (TypefaceTextView) bindings[1]
        , (TypefaceTextView) bindings[2]
        , (TypefaceTextView) bindings[5]
        , (TypefaceTextView) bindings[6]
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
