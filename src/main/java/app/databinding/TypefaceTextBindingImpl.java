/*
 * Concrete binding for TypefaceTextBinding. It resolves six view slots through viewIdMap and hands
 * five of them to the superclass. Its only state is a one-bit dirty flag that executeBindings
 * clears without updating any text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

public class TypefaceTextBindingImpl extends TypefaceTextBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131297934, 1);
        viewIdMap.put(2131297933, 2);
        viewIdMap.put(2131297836, 3);
        viewIdMap.put(2131297857, 4);
        viewIdMap.put(2131297822, 5);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public TypefaceTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root ConstraintLayout in 0 and the five text views in 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private TypefaceTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText is slot 5, subtitleText 3, labelText 4, valueText 2 and hintText 1. Moving a
        // viewIdMap value moves a view into another field.
        super(bindingComponent, root, 0, (TypefaceTextView) bindings[5], (TypefaceTextView) bindings[3], (TypefaceTextView) bindings[4], (TypefaceTextView) bindings[2], (TypefaceTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(2131296582, this);
        synchronized (this) {
            // A single bit marks the initial bind. It is consumed by the executeBindings run that
            // requestRebind schedules.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() clears the flags.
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
