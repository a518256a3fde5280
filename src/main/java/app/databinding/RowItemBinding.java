/*
 * Binds a row of a RelativeLayout root, a LinearLayout, an ImageView and four TextViews, none of
 * which is set from data. The constructor keeps the root, stores the binding on the root view
 * under a keyed tag and marks one dirty bit before requesting a rebind. Once executeBindings()
 * clears that bit, hasPendingBindings() returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A static row with no observed objects: onFieldChange() always returns false and executeBindings() writes no view. Slot 0
 * is the root, and slots 1 to 6 go to the superclass.
 */
public class RowItemBinding extends StatsRowBinding {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    public final RelativeLayout mRoot;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297027, 1);
        sViewIds.put(2131296979, 2);
        // Slot 1 is cast to ImageView, slot 2 to LinearLayout and slots 3 to 6 to TextView; an id
        // mapped to a slot of another type fails with ClassCastException in the constructor.
        sViewIds.put(2131297908, 3);
        sViewIds.put(2131297909, 4);
        sViewIds.put(2131297910, 5);
        sViewIds.put(2131297911, 6);
    }

    public RowItemBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, sViewIds));
    }

    private RowItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (LinearLayout) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // The keyed tag lets code that has only the root view retrieve this binding.
        rootView.setTag(2131296582, this);
        synchronized (this) {
            // hasPendingBindings() returns true from here until the first executeBindings() clears this bit.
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
