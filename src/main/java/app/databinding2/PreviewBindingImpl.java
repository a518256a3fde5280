/*
 * Concrete binding for the preview layout: it resolves four ids plus the root into five slots,
 * hands four of them to PreviewBinding and keeps the root itself as rootLayout. Its rebind only
 * clears a dirty flag set in the constructor.
 */
package app.databinding2;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PreviewBindingImpl extends PreviewBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray idViewMap = new SparseIntArray();

    static {
        idViewMap.put(2131296699, 1);
        idViewMap.put(2131297606, 2);
        idViewMap.put(2131296737, 3);
        idViewMap.put(2131296754, 4);
    }

    public long dirtyFlags = -1L;
    /**
     * Declared in this subclass rather than the base, so it can only be assigned after super
     * returns; it holds slot 0, the root.
     */
    public final ConstraintLayout rootLayout;

    public PreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idViewMap));
    }

    private PreviewBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 1 must be a GLSurfaceView, slots 3 and 4 ImageViews, and slot 2 a FrameLayout; a
        // mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (GLSurfaceView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[2]
        );
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        // tags the root view with this binding
        root.setTag(2131296582, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With no observable fields, field changes never mark the binding dirty.
        return false;
    }
}
