/*
 * Binds a LinearLayout root with one text view for TextBinding. mapBindings collects the root and
 * one id-mapped view into a two-slot array, and the private constructor casts slot 1 to TextView.
 * The dirty flag only records the pending first bind until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class LinearTextBinding2 extends TextBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The single mapped id takes slot 1; with the LinearLayout root in slot 0, mapBindings
        // gets an array size of 2.
        sViewsWithIds.put(2131297733, 1);
    }
    // views
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public LinearTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LinearTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only the dirty bits are reset, so each requested rebind finishes without touching any
        // view.
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
