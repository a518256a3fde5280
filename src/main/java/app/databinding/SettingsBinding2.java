/*
 * Locates the views of a settings screen: a root constraint layout, a second constraint layout,
 * images, labels and typeface text views. It has no data variables. mapBindings fills sixteen
 * slots, and the private constructor passes them to ConstraintDividerBinding in that class's
 * parameter order, not slot order. The dirty mask only records that the first bind is pending, and
 * executeBindings clears it without writing to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsBinding2 extends ConstraintDividerBinding {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen entries fill slots 2 to 15. Slot 0 is the root, and slot 1 is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296931, 2);
        sViewsWithIds.put(2131297034, 3);
        sViewsWithIds.put(2131297928, 4);
        sViewsWithIds.put(2131296765, 5);
        sViewsWithIds.put(2131297839, 6);
        sViewsWithIds.put(2131296926, 7);
        sViewsWithIds.put(2131297778, 8);
        sViewsWithIds.put(2131296499, 9);
        sViewsWithIds.put(2131296762, 10);
        sViewsWithIds.put(2131297745, 11);
        sViewsWithIds.put(2131297893, 12);
        sViewsWithIds.put(2131297756, 13);
        sViewsWithIds.put(2131296798, 14);
        sViewsWithIds.put(2131297803, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // status bit flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    
    public SettingsBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Sixteen slots, one past the highest index 15; adding a view to the map means raising
        // this count as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange returns false. Each cast must match the parent's
        // parameter type at that position, or building the binding fails with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (com.example.baselibrary.widget.font.TypefaceTextView) bindings[7]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (com.example.baselibrary.widget.font.TypefaceTextView) bindings[6]
                , (com.example.baselibrary.widget.font.TypefaceTextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        // tag the root view with this binding
        root.setTag(2131296582, this);
        // Only the first-bind bit stays set, and requestRebind schedules the pass that clears it.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass is only this reset. After it, hasPendingBindings returns
        // false until something sets a bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
