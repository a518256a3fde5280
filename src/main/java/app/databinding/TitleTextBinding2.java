/*
 * Binds a layout made of a ConstraintLayout root and one TypefaceTextView, and reads no variables.
 * The constructor locates both views from a two-slot array, keeps the root, marks the binding
 * dirty and requests a rebind. executeBindings only clears the flag, and hasPendingBindings
 * reports true until that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

public class TitleTextBinding2 extends BaseTypefaceBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public final ConstraintLayout root;

    static {
        // The single mapped view goes to slot 1. Slot 0 is the root layout.
        viewIndexMap.put(2131297817, 1);
    }

    public TitleTextBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIndexMap));
    }

    private TitleTextBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TypefaceTextView) bindings[1]);
        this.root = ((ConstraintLayout) bindings[0]);
        this.root.setTag(null);

        view.setTag(2131296582, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Returns false for every change, because no observable fields are registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
