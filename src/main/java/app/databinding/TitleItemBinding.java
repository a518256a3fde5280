/*
 * Concrete binding for a row whose root ConstraintLayout holds one TypefaceTextView; mapBindings
 * finds both and they are passed to EmptyStateBinding. It registers no observables, so
 * onFieldChange never reports a change. The only dirty state is one rebind bit, set at
 * construction and cleared by executeBindings without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;


public class TitleItemBinding extends EmptyStateBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one view id to slot 1 of the two-element bindings array; slot 0 is the root.
        sViewsWithIds.put(2131297786, 1);
    }
    public long mDirtyFlags = -1L;

    public TitleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are declared, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TypefaceTextView) bindings[1]);
        this.rootLayout.setTag(null);
        // the root view keeps a reference to its binding
        root.setTag(2131296582, this);
        synchronized(this) {
                // Sets the rebind bit, so hasPendingBindings is true until the pass that
                // requestRebind schedules has run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
