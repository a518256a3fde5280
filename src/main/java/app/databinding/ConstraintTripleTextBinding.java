/*
 * Binds a ConstraintLayout root with three texts and a line view for TripleTextBinding.
 * mapBindings collects the root and four id-mapped views into a five-slot array. The private
 * constructor reorders those slots into the superclass's parameters. Nothing is bound from
 * variables, so executeBindings only clears the first-bind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ConstraintTripleTextBinding extends TripleTextBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four ids fill slots 1 to 4 after the root, which gives the array size of 5 below.
        sViewsWithIds.put(R.id.text_order, 1);
        sViewsWithIds.put(R.id.text_value, 2);
        sViewsWithIds.put(R.id.text_step, 3);
        sViewsWithIds.put(2131297770, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ConstraintTripleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ConstraintTripleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered: slot 4 becomes leftText, slot 3 (text_step) becomes rightText, slot
        // 1 (text_order) is the third text, and slot 2 (text_value) is passed as a plain View to
        // become line.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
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
