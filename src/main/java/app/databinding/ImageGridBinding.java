/*
 * Binds a constraint-layout grid of six image views and one divider view. It has no data
 * variables, so its only work is to locate views. mapBindings fills eight slots from
 * sViewsWithIds, and the private constructor passes them to DividerImageBinding2. The dirty mask
 * only records whether the first bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageGridBinding extends DividerImageBinding2 {
    
    /**
     * Seven entries fill slots 1 to 7, and slot 0 is the root, which is why mapBindings is asked
     * for eight slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297948, 1);
        sViewsWithIds.put(2131296730, 2);
        sViewsWithIds.put(2131296731, 3);
        sViewsWithIds.put(2131296732, 4);
        sViewsWithIds.put(2131296733, 5);
        sViewsWithIds.put(2131296734, 6);
        sViewsWithIds.put(2131296735, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // status bit flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    
    public ImageGridBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ImageGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false. The parent takes the six
        // images before the divider, so slots 2 to 7 come first and slot 1 is passed last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tag the root view with this binding
        root.setTag(2131296582, this);
        // Leaves only the first-bind bit set; executeBindings clears it without writing a view,
        // and after that hasPendingBindings returns false.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    
    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the mask is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
