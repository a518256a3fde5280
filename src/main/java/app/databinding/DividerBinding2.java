package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import h.m.d;

public class DividerBinding2 extends BaseDividerBinding {
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131296886, 1);
        sViewIds.put(2131296420, 2);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public DividerBinding2(d bindings, View view) {
        // Three slots: the root at 0, the ImageView at 1 and the plain divider View at 2.
        this(bindings, view, ViewDataBinding.j(bindings, view, 3, sViewIds));
    }

    private DividerBinding2(d bindings, View view, Object[] views) {
        // The argument order is dividerView then imageView, so views[2] becomes the divider and
        // views[1] the image.
        super(bindings, view, 0, (View) views[2], (ImageView) views[1]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // registers this binding on the root view
        view.setTag(2131296582, this);
        synchronized (this) {
            // 1 keeps g() true until the first d(). Nothing is observed, so the flag is never set
            // again.
            dirtyFlags = 1;
        }
        n();
    }

    @Override
    public void d() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
