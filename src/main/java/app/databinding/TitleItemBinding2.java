package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

/**
 * A single-text row with no observed objects. d() only clears the dirty bit, and k() ignores every
 * change.
 */
public class TitleItemBinding2 extends SingleTextBinding2 {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mRoot;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297896, 1);
    }

    public TitleItemBinding2(h.m.d bindingComponent, View rootView) {
        // 2 slots: the root at 0 and the one sViewIds entry at 1.
        this(bindingComponent, rootView, ViewDataBinding.j(bindingComponent, rootView, 2, sViewIds));
    }

    private TitleItemBinding2(h.m.d bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (TypefaceTextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        rootView.setTag(2131296582, this);
        synchronized (this) {
            // g() reports a pending update until the first d() clears this bit.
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
