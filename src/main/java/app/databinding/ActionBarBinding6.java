/*
 * Binds a six-slot action bar and pager layout: the public constructor locates views through
 * viewIndexMap, hands slots 1 to 5 to the parent class and keeps slot 0 as the root. All state
 * lives in one dirtyFlags word guarded by this object's lock. Bits 1 and 2 record whole-object
 * changes in the ScoreState and EmptyDetailPresenter slots, and bit 4 records the first bind.
 * onFieldChange sets these bits and hasPendingBindings reports them. executeBindings takes and
 * clears them without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.instant.action.EmptyDetailPresenter;
import app.ui.state.ScoreState;
import com.example.baselibrary.widget.nav.CommonActionBar;

public class ActionBarBinding6 extends ActionBarPagerBinding3 {
  /**
   * Maps each child view id to its index in the bindings array; index 0 is left for the root, so
   * the ids map to 1 through 5.
   */
  public static final SparseIntArray viewIndexMap;

  public final ConstraintLayout rootLayout;

  public long dirtyFlags;

  public ActionBarBinding6(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
  }

  private ActionBarBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 tells the base class how many observable slots to track, which matches the two cases
    // handled in onFieldChange.
    super(bindingComponent, root, 2
        , (CommonActionBar) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (ViewPager2) bindings[5]);
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object)null);
    root.setTag(2131296582, this);
    synchronized(this) {
      // Only bit 4 is set, so the first pass counts as a first bind rather than a change in either
      // slot.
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
    // Returning true lets the base class request a rebind; any fieldId other than 0 leaves the
    // flags alone and returns false.
    switch (localFieldId) {
      case 0:
      boolean isChanged=false;
      ScoreState pageInfo=(ScoreState)object;

      if (fieldId == 0) {
        synchronized(this) {
          this.dirtyFlags |= 1L;
          isChanged=true;
        }
      }
      return isChanged;
      case 1:
      boolean isStepChanged=false;
      EmptyDetailPresenter stepItem=(EmptyDetailPresenter)object;

      if (fieldId == 0) {
        synchronized(this) {
          this.dirtyFlags |= 2L;
          isStepChanged=true;
        }
      }
      return isStepChanged;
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

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131296466, 1);
    viewIndexMap.put(2131297621, 2);
    viewIndexMap.put(2131297760, 3);
    viewIndexMap.put(2131297759, 4);
    viewIndexMap.put(2131297970, 5);
  }
}
