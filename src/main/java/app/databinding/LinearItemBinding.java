/*
 * Exposes a layout's root, a linear container and three typeface text views as typed fields, all
 * found in one pass over the view tree when the binding is built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

/**
 * Nothing is bound. There are 0 observed slots, onFieldChange() ignores every change, and executeBindings() only clears the
 * flags.
 */
public class LinearItemBinding extends ThreeTextBarBinding {

    /**
     * Sends four view ids to slots 1 to 4; slot 0, the root ConstraintLayout, comes from the
     * layout's binding tag.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131297919, 1);
        VIEW_ID_INDEX.put(2131297907, 2);
        VIEW_ID_INDEX.put(2131296968, 3);
        VIEW_ID_INDEX.put(2131297770, 4);
    }

    public final ConstraintLayout rootLayout;

    /**
     * The -1 start value is overwritten in the constructor, and only bit 0x1 is ever set.
     */
    public long dirtyFlags = -1;

    public LinearItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the view array length: the root plus four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_INDEX));
    }

    private LinearItemBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
        // Each argument is cast from its mapped slot. A layout whose view at that slot has another
        // type makes the cast throw ClassCastException.
        super(bindingComponent, root, 0,
                (LinearLayout) map[3],
                (TypefaceTextView) map[4],
                (TypefaceTextView) map[2],
                (TypefaceTextView) map[1]);
        this.rootLayout = (ConstraintLayout) map[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under a keyed tag.
        root.setTag(2131296582, this);
        synchronized (this) {
            // Bit 0x1 marks the first pass as pending until executeBindings() clears it, without any view being
            // written.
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
