package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import h.m.d;

/**
 * Root-only binding with no id map and no observed objects, so k() always returns false.
 */
public class ConstraintBinding5 extends BaseBinding {
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ConstraintBinding5(d bindings, View view) {
        // One slot is enough because only the root at index 0 is read.
        this(bindings, view, ViewDataBinding.j(bindings, view, 1, null));
    }

    private ConstraintBinding5(d bindings, View view, Object[] views) {
        super(bindings, view, 0);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // registers this binding on the root view
        view.setTag(2131296582, this);
        synchronized (this) {
            // 1 marks the initial pass so g() stays true until d() clears it.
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
