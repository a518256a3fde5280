/*
 * Concrete binding for a keypad layout of eleven buttons and an amount field, with no bindable
 * variables. The constructor maps thirteen slots, with the root in slot 0, and passes the rest to
 * KeypadBinding. It then schedules one pass that only resets the dirty flag. hasPendingBindings
 * reports true until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;

public class KeypadBindingImpl extends KeypadBinding {

  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(R.id.buttonOneKeypad, 1);
    VIEW_ID_MAP.put(R.id.buttonFour, 2);
    VIEW_ID_MAP.put(R.id.buttonFive, 3);
    VIEW_ID_MAP.put(R.id.buttonSix, 4);
    VIEW_ID_MAP.put(R.id.buttonSeven, 5);
    VIEW_ID_MAP.put(R.id.buttonEight, 6);
    VIEW_ID_MAP.put(R.id.buttonNine, 7);
    VIEW_ID_MAP.put(R.id.buttonDot, 8);
    VIEW_ID_MAP.put(R.id.buttonZero, 9);
    VIEW_ID_MAP.put(R.id.buttonTwo, 10);
    VIEW_ID_MAP.put(R.id.amountView, 11);
    VIEW_ID_MAP.put(R.id.buttonThree, 12);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  // state
  public long mDirtyFlags = -1;

  public KeypadBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Thirteen is the largest slot, 12, plus one for the root.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_ID_MAP));
  }

  private KeypadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go out as 1, 10, 12, then 2 through 9, then 11. By the ids above, that is one, two,
    // three, four to nine, dot, zero, then the EditText amountView. Keep that order if the
    // parent's parameters or the slot numbers change.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.EditText) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing the binding under R.id.dataBinding lets lookups from the root view return this
    // object.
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
