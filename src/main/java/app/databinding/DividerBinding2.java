package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class DividerBinding2 extends BaseDividerBinding {
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131296886, 1);
        sViewIds.put(2131296420, 2);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public DividerBinding2(DataBindingComponent bindings, View view) {
        // Three slots: the root at 0, the ImageView at 1 and the plain divider View at 2.
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 3, null, sViewIds));
    }

    private DividerBinding2(DataBindingComponent bindings, View view, Object[] views) {
        // The argument order is dividerView then imageView, so views[2] becomes the divider and
        // views[1] the image.
        super(bindings, view, 0, (View) views[2], (ImageView) views[1]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // registers this binding on the root view
        view.setTag(2131296582, this);
        synchronized (this) {
            // 1 keeps hasPendingBindings() true until the first executeBindings(). Nothing is observed, so the flag is never set
            // again.
            dirtyFlags = 1;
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
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
