/*
 * Binds a root ConstraintLayout, a cover ImageView and a title TextView to the BannerBinding base,
 * with no expressions. The public constructor maps three views once. The private one passes them
 * in slot order, clears the root's layout tag, tags the root view with this binding, marks one
 * pass pending and requests a rebind that only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class SimpleTextBinding extends BannerBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public SimpleTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private SimpleTextBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 0, (ConstraintLayout) objs[0], (ImageView) objs[1], (TextView) objs[2]);
        // rootLayout is declared in BannerBinding and filled by the super call, so this line can
        // only come after it.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        viewIndexes.put(R.id.cover_image, 1);
        viewIndexes.put(R.id.title_text, 2);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
