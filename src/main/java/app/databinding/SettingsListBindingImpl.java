/*
 * Concrete binding for the settings list with no variables. mapBindings fills seven slots, with
 * the root in slot 0. The constructor hands slots 1 to 6 to SettingsListBinding, and the one
 * scheduled pass just zeroes the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;

public class SettingsListBindingImpl extends SettingsListBinding {

  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(R.id.settingsTitle, 1);
    VIEW_ID_MAP.put(R.id.listView, 2);
    VIEW_ID_MAP.put(R.id.settingsSummary, 3);
    VIEW_ID_MAP.put(R.id.avatarView, 4);
    VIEW_ID_MAP.put(R.id.toggleSwitch, 5);
    VIEW_ID_MAP.put(R.id.view_bottom, 6);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  // state
  public long mDirtyFlags = -1;

  public SettingsListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
  }

  private SettingsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order 4, 2, 5, 3, 1, 6 follows the parent's parameters: avatar, list, switch, summary,
    // then the settingsTitle and view_bottom views as its two trailing TextView arguments. The
    // view with id view_bottom must therefore be a TextView in the layout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (io.rong.imkit.widget.switchbutton.SwitchButton) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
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
    // Returns false because no observable was registered; the local field count passed up is 0.
    return false;
  }
}
