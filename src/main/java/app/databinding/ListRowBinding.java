/*
 * Binds a list row of a root ConstraintLayout, a LinearLayout and three TextViews mapped by id,
 * with no data bound. The constructor keeps the root in mRoot, stores the binding on the root
 * view, sets one dirty bit and requests a rebind. executeBindings() clears the bit, which is what
 * hasPendingBindings() reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds nothing: onFieldChange() returns false for every index, and executeBindings() writes no view.
 */
public class ListRowBinding extends TwoTextBinding {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mRoot;

    static {
        sViewIds = new SparseIntArray();
        // The slot values must agree with the casts below: slot 2 is cast to LinearLayout and
        // slots 1, 3 and 4 to TextView, so moving an id to another slot fails with
        // ClassCastException when the binding is built.
        sViewIds.put(2131297907, 1);
        sViewIds.put(2131296964, 2);
        sViewIds.put(2131297753, 3);
        sViewIds.put(2131297770, 4);
    }

    public ListRowBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewIds));
    }

    private ListRowBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (LinearLayout) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        rootView.setTag(2131296582, this);
        synchronized (this) {
            // hasPendingBindings() stays true until the first executeBindings() clears this bit.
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
