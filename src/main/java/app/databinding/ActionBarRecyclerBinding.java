/*
 * Binds a recycler layout with an action bar and puts the language click listener from the view
 * model in slot 1 onto the list's adapter. Construction sets bit 4 and requests a rebind.
 * setListModel and changes in slot 1 set bit 2, and changes in slot 0 set bit 1. executeBindings
 * snapshots and clears the flags under the lock, then rebinds the adapter listener only when bit 2
 * or bit 4 is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerBindings;
import app.mine.settings.LanguageSelectViewModel;
import app.ui.state.HeaderState;
import com.example.baselibrary.widget.nav.CommonActionBar;
import app.ui.adapter2.BaseAdapter;

/**
 * Slot 1 carries a LanguageSelectViewModel whose languageClickListener goes onto recyclerView's adapter. Slot 0 is a
 * HeaderState that setModel ignores.
 */
public class ActionBarRecyclerBinding extends RecyclerActionBarBinding {
  public static final SparseIntArray viewIndexMap;

  public final ConstraintLayout rootLayout;

  public long dirtyFlags;

  public ActionBarRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root, 1 the recycler and 2 the action bar, and only the action bar is
    // listed in viewIndexMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
  }

  private ActionBarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (CommonActionBar) bindings[2], (RecyclerView) bindings[1]);
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object)null);
    // The recycler has no id entry in viewIndexMap, so mapBindings places it without an id lookup;
    // its tag is then cleared like the root's.
    this.recyclerView.setTag((Object)null);
    root.setTag(2131296582, this);
    synchronized(this) {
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
      HeaderState pageInfo=(HeaderState)object;

      if (fieldId == 0) {
        synchronized(this) {
          // Bit 1 lies outside the 0x6 mask in executeBindings, so a HeaderState change marks the
          // binding as pending but leaves the adapter alone: 1 & 6 = 0.
          this.dirtyFlags |= 1L;
          isChanged=true;
        }
      }
      return isChanged;
      case 1:
      boolean isListChanged=false;
      LanguageSelectViewModel listModel=(LanguageSelectViewModel)object;

      if (fieldId == 0) {
        synchronized(this) {
          this.dirtyFlags |= 2L;
          isListChanged=true;
        }
      }
      return isListChanged;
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
    BaseAdapter.OnItemClickListener listModelAdapter = null;
    LanguageSelectViewModel listModel = this.listModel;

    // 0x6 is bit 2 (view model set or changed) plus bit 4 (first bind). Example: after
    // construction the flags are 4, and 4 & 6 = 4, so the adapter is bound once. With no view
    // model, null is what setAdapterListener receives.
    if ((dirtyFlags & 0x6L) != 0) {
        if (listModel != null) {
          // read listModel.languageClickListener
          listModelAdapter = listModel.getLanguageClickListener();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      RecyclerBindings.setAdapterListener(this.recyclerView, listModelAdapter);
    }
  }

  @Override
  public void setListModel(LanguageSelectViewModel listModel) {
    // Moves the slot 1 observer to the new model before storing it, so later whole-object changes
    // on that model reach onFieldChange case 1; a null model only drops the old observer.
    updateRegistration(1, listModel);
    this.listModel = listModel;
    synchronized(this) {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(40);
    requestRebind();
  }

  @Override
  public void setListInfo(HeaderState pageInfo) {}

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131296466, 2);
  }
}
