/*
 * Binding for one layout with no variables. A static table tells ViewDataBinding.mapBindings which
 * view goes into which slot of a six-entry array. The private constructor hands that array to
 * BindingBase and marks the binding dirty. executeBindings then only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.example.baselibrary.widget.font.TypefaceTextView;
import com.example.baselibrary.widget.nav.StatusBarView;

public class ContentBinding extends BindingBase  {

  /**
   * mapBindings looks up each key as a view id. The values are slot indexes 1 to 5, which leaves
   * slot 0 for the root view that becomes contentLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297600, 1);
    sViewsWithIds.put(R.id.nav, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.include_layout, 4);
    sViewsWithIds.put(R.id.tv_save, 5);
  }

  public long mDirtyFlags = -1L;

  public ContentBinding(DataBindingComponent bindingComponent, View root) {
    // The 6 is the slot count: the root plus the five entries in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Slot order follows the table: 1 is the status bar, 2 the nav layout, 3 the title, 4 the
    // include layout and 5 the save text.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0]
        , (LinearLayout) bindings[4], (RelativeLayout) bindings[2]
        , (StatusBarView) bindings[1]
        ,(TypefaceTextView) bindings[3]
        , (TextView) bindings[5]
    );
    this.contentLayout.setTag(null);
    root.setTag(2131296582,this);

    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The dirty flag set just above makes hasPendingBindings true until executeBindings resets it
    // to 0.
    requestRebind();
  }



  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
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
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

}
