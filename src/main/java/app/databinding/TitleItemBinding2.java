/*
 * Binds a row whose only mapped view besides the root is one TypefaceTextView found by id, with
 * the ConstraintLayout root kept in mRoot. The constructor maps two slots, stores the binding on
 * the root view under a keyed tag, sets one dirty bit and requests a rebind. The next
 * executeBindings() zeroes the flags, and hasPendingBindings() reads them under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

/**
 * A single-text row with no observed objects. executeBindings() only clears the dirty bit, and onFieldChange() ignores every
 * change.
 */
public class TitleItemBinding2 extends SingleTextBinding2 {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mRoot;

    static {
        sViewIds = new SparseIntArray();
        // Only slot 1 is mapped by id; slot 0 is the root, which is why mapBindings() is asked for
        // 2 slots.
        sViewIds.put(2131297896, 1);
    }

    public TitleItemBinding2(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, sViewIds));
    }

    private TitleItemBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (TypefaceTextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        rootView.setTag(2131296582, this);
        synchronized (this) {
            // hasPendingBindings() reports a pending update until the first executeBindings() clears this bit.
            mDirtyFlags = 1L;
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
    public boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }

}
