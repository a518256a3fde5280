/*
 * Binds a settings layout with an action bar, a row layout, three switches and a typeface title,
 * and keeps index 0 as the root. Two observable slots are declared. Bit 1 marks a whole-object
 * change in the AddressState slot, bit 2 one in the AccountPresenter slot, and bit 4 the first
 * bind. executeBindings takes and clears these bits but writes no view, and both setters have
 * empty bodies.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mine.settings.AccountPresenter;
import app.ui.state.AddressState;
import com.example.baselibrary.widget.font.TypefaceTextView;
import com.example.baselibrary.widget.nav.CommonActionBar;

public class SwitchSettingsBinding extends SettingsBinding3 {
  public static final SparseIntArray viewIndexMap;

  public final ConstraintLayout rootLayout;

  public long dirtyFlags;

  public SwitchSettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
  }

  private SwitchSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (CommonActionBar) bindings[1], (LinearLayout) bindings[2], (Switch) bindings[4], (Switch) bindings[6], (Switch) bindings[5], (TypefaceTextView) bindings[3]);
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object)null);
    root.setTag(2131296582, this);
    synchronized(this) {
      // Bit 4 sits above the two slot bits 1 and 2, which keeps the first bind distinct from slot
      // changes.
      this.dirtyFlags = 4L;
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
    switch (localFieldId) {
      case 0:
      boolean isChanged=false;
      AddressState settingsInfo=(AddressState)object;

      if (fieldId == 0) {
        synchronized(this) {
          this.dirtyFlags |= 1L;
          isChanged=true;
        }
      }
      return isChanged;
      case 1:
      boolean isBankChanged=false;
      AccountPresenter bankItem=(AccountPresenter)object;

      if (fieldId == 0) {
        synchronized(this) {
          this.dirtyFlags |= 2L;
          isBankChanged=true;
        }
      }
      return isBankChanged;
    }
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

  @Override
  public void setSettingsItem(AccountPresenter settingsItem) {}

  @Override
  public void setSettingsInfo(AddressState settingsInfo) {}

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131296466, 1);
    viewIndexMap.put(2131297007, 2);
    viewIndexMap.put(2131297742, 3);
    viewIndexMap.put(2131297614, 4);
    viewIndexMap.put(2131297616, 5);
    viewIndexMap.put(2131297615, 6);
  }
}
