/*
 * Binds a divider layout holding a root ConstraintLayout, an ImageView and a plain View, without
 * any data. The constructor maps the three views, keeps the root in mRoot, marks a single dirty
 * bit and asks for a rebind. executeBindings() then zeroes mDirtyFlags, which is all
 * hasPendingBindings() checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No observed objects: onFieldChange() ignores every change, and executeBindings() only clears the flag.
 */
public class DividerBinding extends ViewImageBinding2 {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mRoot;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296886, 1);
        sViewIds.put(2131296420, 2);
    }

    public DividerBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, sViewIds));
    }

    private DividerBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 2 goes in first and slot 1 second, following the superclass constructor's parameter
        // order rather than slot order.
        super(bindingComponent, rootView, 0,
                (View) bindings[2],
                (ImageView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // mapBindings() has already read the views, so the plain tag is no longer needed; the
        // keyed tag set on the next line is separate from it.
        this.mRoot.setTag(null);
        rootView.setTag(2131296582, this);
        synchronized (this) {
            // hasPendingBindings() reports a pending update until the first executeBindings() runs.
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
