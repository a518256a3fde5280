/*
 * Exposes a card item layout's root, an image and a text view as typed fields, all found in one
 * pass over the view tree when the binding is built.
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
 * No expressions are bound here. onFieldChange() handles no slot, and executeBindings() writes no view but only resets the
 * flags.
 */
public class IconItemBinding extends CardItemBinding {

    /**
     * Sends three view ids to slots 1 to 3; slot 0, the root, comes from the layout's binding tag.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131296495, 1);
        VIEW_ID_INDEX.put(2131297698, 2);
        VIEW_ID_INDEX.put(2131296742, 3);
    }

    public final ConstraintLayout rootLayout;

    /**
     * The -1 start value is overwritten in the constructor, and no bit other than 0x1 is ever set.
     */
    public long dirtyFlags = -1;

    public IconItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the length of the view array, one slot per mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_INDEX));
    }

    private IconItemBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
        // 0 observed slots, as nothing here is watched for changes.
        super(bindingComponent, root, 0,
                (ConstraintLayout) map[1],
                (ImageView) map[3],
                (TextView) map[2]);
        this.rootLayout = (ConstraintLayout) map[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under a keyed tag.
        root.setTag(2131296582, this);
        synchronized (this) {
            // This single bit makes hasPendingBindings() report pending work until the first executeBindings() clears it.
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
