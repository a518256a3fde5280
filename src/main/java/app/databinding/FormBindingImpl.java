/*
 * Concrete binding for the form layout, with no variables. mapBindings gathers nine slots: the
 * root in slot 0 and the ids below in slots 1 to 8. The constructor passes them to FormBinding and
 * tags the root. The single pass it schedules only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;

public class FormBindingImpl extends FormBinding {

  /**
   * Adding an id needs a new slot 9 and raising the 9 passed to mapBindings to 10, because the
   * array holds slots 0 through size minus one.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(R.id.formLayout, 1);
    VIEW_ID_MAP.put(R.id.ratingBar, 2);
    VIEW_ID_MAP.put(R.id.subtitleView, 3);
    VIEW_ID_MAP.put(R.id.inputField, 4);
    VIEW_ID_MAP.put(R.id.titleView, 5);
    VIEW_ID_MAP.put(R.id.valueView, 6);
    VIEW_ID_MAP.put(R.id.hintView, 7);
    VIEW_ID_MAP.put(R.id.formIcon, 8);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  // state
  public long mDirtyFlags = -1;

  public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
  }

  private FormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows FormBinding's parameters: layout, input, icon, rating, then the four
    // TextViews (subtitle, title, value, hint). So the slots are passed as 1, 4, 8, 2, 3, 5, 6, 7.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RatingBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // Slot 0 is the layout's root, which is not in VIEW_ID_MAP. mapBindings has already used its
    // tag to find it, so the tag is cleared here.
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
