/*
 * Exposes a layout's RelativeLayout root and nine child views as typed fields, all found in one
 * pass over the view tree. The child views are a plain view, three images, two linear containers
 * and three text views.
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
 * This binding has no bound values. The base class gets 0 observed slots, and onFieldChange() always returns
 * false.
 */
public class RelativeItemBinding extends DividerItemBinding {

    /**
     * Sends nine view ids to slots 1 to 9; slot 0, the root, comes from the layout's binding tag.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131296832, 1);
        VIEW_ID_INDEX.put(2131296979, 2);
        VIEW_ID_INDEX.put(2131297027, 3);
        VIEW_ID_INDEX.put(2131297811, 4);
        VIEW_ID_INDEX.put(2131296895, 5);
        VIEW_ID_INDEX.put(2131297806, 6);
        VIEW_ID_INDEX.put(2131297814, 7);
        VIEW_ID_INDEX.put(2131296893, 8);
        VIEW_ID_INDEX.put(2131296868, 9);
    }

    public final RelativeLayout rootLayout;

    /**
     * The -1 start value is overwritten in the constructor.
     */
    public long dirtyFlags = -1;

    public RelativeItemBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the view array length, slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_ID_INDEX));
    }

    private RelativeItemBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
        // Arguments are cast from their mapped slots out of order. Each cast throws
        // ClassCastException if the layout has another view type at that slot.
        super(bindingComponent, root, 0,
                (View) map[1],
                (ImageView) map[9],
                (ImageView) map[8],
                (ImageView) map[5],
                (LinearLayout) map[2],
                (LinearLayout) map[3],
                (TextView) map[6],
                (TextView) map[4],
                (TextView) map[7]);
        this.rootLayout = (RelativeLayout) map[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under a keyed tag.
        root.setTag(2131296582, this);
        synchronized (this) {
            // Only bit 0x1 exists. It makes hasPendingBindings() true until executeBindings() runs once, and executeBindings() then sets no
            // view.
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
