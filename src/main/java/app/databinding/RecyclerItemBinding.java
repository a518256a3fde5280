/*
 * Exposes a layout's root, a RecyclerView and a typeface text view as typed fields, all found in
 * one pass over the view tree when the binding is built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.font.TypefaceTextView;

/**
 * No values are bound here. onFieldChange() observes nothing, so 0 is passed as the slot count, and executeBindings() only
 * clears the flags.
 */
public class RecyclerItemBinding extends RecyclerPageBinding {

    /**
     * Sends two view ids to slots 1 and 2; slot 0, the root, comes from the layout's binding tag.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131297912, 1);
        VIEW_ID_INDEX.put(2131297497, 2);
    }

    public final ConstraintLayout rootLayout;

    /**
     * The -1 start value is overwritten in the constructor, and 0x1 is the only bit ever set.
     */
    public long dirtyFlags = -1;

    public RecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the view array length: the root, the list and the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_INDEX));
    }

    private RecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
        // The list is cast from slot 2 and the text view from slot 1. A layout with another view
        // type at either slot makes the cast throw ClassCastException.
        super(bindingComponent, root, 0,
                (RecyclerView) map[2],
                (TypefaceTextView) map[1]);
        this.rootLayout = (ConstraintLayout) map[0];
        this.rootLayout.setTag(null);
        root.setTag(2131296582, this);
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings() true until the first executeBindings(), which writes no view.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
