package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * No observed objects: k() ignores every change, and d() only clears the flag.
 */
public class DividerBinding extends ViewImageBinding2 {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mRoot;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296886, 1);
        sViewIds.put(2131296420, 2);
    }

    public DividerBinding(h.m.d bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.j(bindingComponent, rootView, 3, sViewIds));
    }

    private DividerBinding(h.m.d bindingComponent, View rootView, Object[] bindings) {
        // Slot 2 is cast to plain View, so this cast succeeds whatever view type sits in that
        // slot.
        super(bindingComponent, rootView, 0,
                (View) bindings[2],
                (ImageView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        rootView.setTag(2131296582, this);
        synchronized (this) {
            // g() reports a pending update until the first d() runs.
            mDirtyFlags = 1L;
        }
        n();
    }

    @Override
    public void d() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean k(int index, Object value, int fieldId) {
        return false;
    }

}
