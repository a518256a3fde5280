/*
 * Binds a layout that has no data variables. The constructor finds its views through an id-to-slot
 * table, hands them to the parent binding, tags the root with this binding and schedules one first
 * pass. Because nothing is observed, a binding pass only clears the dirty flag. hasPendingBindings
 * is therefore true only between construction and that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;

public class ActionSheetBindingImpl extends RecyclerPairBinding {

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the root,
   * so the highest slot, 9, sets the array size of 10 passed below.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(R.id.leftLayout, 1);
    VIEW_ID_MAP.put(R.id.cancelButton, 2);
    VIEW_ID_MAP.put(R.id.emptyImg, 3);
    VIEW_ID_MAP.put(R.id.content_layout, 4);
    VIEW_ID_MAP.put(R.id.rightLayout, 5);
    VIEW_ID_MAP.put(R.id.emptyTxt, 6);
    VIEW_ID_MAP.put(R.id.leftScroll, 7);
    VIEW_ID_MAP.put(R.id.rightScroll, 8);
    VIEW_ID_MAP.put(R.id.verticalDivider, 9);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  // state
  public long mDirtyFlags = -1;

  public ActionSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_ID_MAP));
  }

  private ActionSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not in numeric order. Each cast must match
    // the view's real class in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
}
