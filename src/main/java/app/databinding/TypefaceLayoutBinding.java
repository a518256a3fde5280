/*
 * Holds the views of a layout with no binding expressions: a root ConstraintLayout, a LinearLayout
 * and four TypefaceTextViews, the last five found by id. The base class takes all but the root,
 * and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TypefaceLayoutBinding extends LinearTextBinding {

    /**
     * Slots 1 to 5 are filled by view id; with the root at slot 0, the array passed to mapBindings
     * has 6 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131297919, 1);
        VIEW_IDS.put(2131297907, 2);
        VIEW_IDS.put(2131296968, 3);
        VIEW_IDS.put(2131297753, 4);
        VIEW_IDS.put(2131297770, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TypefaceLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    private TypefaceLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so the slot numbers are not in
        // sequence.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.example.baselibrary.widget.font.TypefaceTextView) bindings[4]
            , (com.example.baselibrary.widget.font.TypefaceTextView) bindings[5]
            , (com.example.baselibrary.widget.font.TypefaceTextView) bindings[2]
            , (com.example.baselibrary.widget.font.TypefaceTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // register this binding on its root view
        root.setTag(2131296582, this);
        synchronized(this) {
            // Only 0x1 is set, keeping hasPendingBindings true until the first pass clears the
            // flags.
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
        // No observables are registered, so no field change is ever acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
