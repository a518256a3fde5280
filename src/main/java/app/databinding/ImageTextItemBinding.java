/*
 * Concrete binding for a row whose root ConstraintLayout holds an ImageView and a TextView;
 * mapBindings finds them and they are handed to ActionItemBinding. It registers no observables, so
 * its only dirty state is one rebind bit. executeBindings clears that bit without writing to any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ImageTextItemBinding extends ActionItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots 1 and 2 of the three-element bindings array; slot
        // 0 is the root.
        sViewsWithIds.put(2131297921, 1);
        sViewsWithIds.put(2131296819, 2);
    }
    public long mDirtyFlags = -1L;

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, onFieldChange has no slot to handle. Slot 2 is the image and slot 1
        // the text.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        // the root view keeps a reference to its binding
        root.setTag(2131296582, this);
        synchronized(this) {
                // The single bit keeps hasPendingBindings true until the pass that requestRebind
                // schedules clears it.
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
