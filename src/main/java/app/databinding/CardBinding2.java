/*
 * Binds a card layout with a constraint root, two images and three texts, none of them driven by
 * data. The constructor maps views through sViewIds, tags the root view with this binding, sets
 * one dirty bit and requests a rebind. executeBindings() later clears the bit, after which
 * hasPendingBindings() returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The root from slot 0 is passed to the superclass rather than kept here. There are no observed
 * objects, so executeBindings() only clears the flag.
 */
public class CardBinding2 extends ConstraintBinding4 {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor: slots 1 and 5 are cast to
        // ImageView and 2 to 4 to TextView, so an id moved to a slot of another type throws
        // ClassCastException when the binding is built.
        sViewIds.put(2131296765, 1);
        sViewIds.put(2131297839, 2);
        sViewIds.put(2131297929, 3);
        sViewIds.put(2131297891, 4);
        sViewIds.put(2131296817, 5);
    }

    public CardBinding2(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, sViewIds));
    }

    private CardBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (ImageView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );
        this.root.setTag(null);
        // Keyed tag on the root view holding this binding, so code that has only the view can get
        // the binding back.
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
