/*
 * Exposes a list layout's root and its RecyclerView as typed fields, found in one pass over the
 * view tree when the binding is built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding2 extends ListFragmentBinding {

    /**
     * Sends one view id to slot 1; slot 0, the root, comes from the layout's binding tag.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131297497, 1);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public RecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        // 2 is the view array length: the root and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_ID_INDEX));
    }

    private RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] map) {
        // 0 observed slots, since no object is watched here.
        super(bindingComponent, root, 0,
                (RecyclerView) map[1]);
        this.rootLayout = (ConstraintLayout) map[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under a keyed tag.
        root.setTag(2131296582, this);
        synchronized (this) {
            // hasPendingBindings() reports true only until the first executeBindings().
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

    /**
     * With no slots registered there is nothing to route, so every callback returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
