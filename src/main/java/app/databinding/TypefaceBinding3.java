/*
 * Binds a six-slot header layout through ConstraintTypefaceBinding: index 0 is the root and
 * indices 1 to 5 come from viewIndexMap. The parent keeps only the root and the bottom view at
 * index 1; the icons at 5 and 3, the title layout at 2 and the title text at 4 are passed in but
 * not stored. With no observable slots, the constructor leaves only the first-bind bit in
 * dirtyFlags, and executeBindings clears it without writing to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

public class TypefaceBinding3 extends ConstraintTypefaceBinding {
  public static final SparseIntArray viewIndexMap;

  public long dirtyFlags;

  public TypefaceBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
  }

  private TypefaceBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0], (ImageView) bindings[5], (ImageView) bindings[3], (View) bindings[1], (LinearLayout) bindings[2], (TypefaceTextView) bindings[4]);
    this.dirtyFlags = -1L;
    // The parent constructor stored rootLayout, so its tag can be cleared right after super.
    this.rootLayout.setTag((Object)null);
    root.setTag(2131296582, this);
    synchronized(this) {
      this.dirtyFlags = 1L;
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
    viewIndexMap.put(2131296931, 1);
    viewIndexMap.put(2131297016, 2);
    viewIndexMap.put(2131296820, 3);
    viewIndexMap.put(2131297864, 4);
    viewIndexMap.put(2131296798, 5);
  }
}
