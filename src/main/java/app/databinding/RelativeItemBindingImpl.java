/*
 * Concrete binding for a RelativeLayout-rooted item with no variables. mapBindings fills five
 * slots, with the root in slot 0. The constructor forwards slots 1 to 4 to ImageTextBinding3, and
 * the one scheduled pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;

public class RelativeItemBindingImpl extends ImageTextBinding3 {

  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(R.id.frameLayout, 1);
    VIEW_ID_MAP.put(R.id.contentLayout, 2);
    VIEW_ID_MAP.put(R.id.titleText, 3);
    VIEW_ID_MAP.put(R.id.iconView, 4);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  // state
  public long mDirtyFlags = -1;

  public RelativeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
  }

  private RelativeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go out as 4, 2, 1, 3, which is the parent's parameter order. Slot 1, found by the id
    // frameLayout, is cast to ImageView, so the layout must declare that view as an ImageView or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // This flag makes hasPendingBindings true until executeBindings resets it.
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
