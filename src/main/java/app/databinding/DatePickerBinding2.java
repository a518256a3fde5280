package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * There are no observed objects (count 0 in the super call), so k() always returns false and d()
 * only clears the flag. Slots 1 and 2 come from sViewIds.
 */
public class DatePickerBinding2 extends DatePickerBinding {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mRoot;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297784, 1);
        sViewIds.put(2131296583, 2);
    }

    public DatePickerBinding2(h.m.d bindingComponent, View rootView) {
        // 3 slots: the root at 0 and the two sViewIds entries.
        this(bindingComponent, rootView, ViewDataBinding.j(bindingComponent, rootView, 3, sViewIds));
    }

    private DatePickerBinding2(h.m.d bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (DatePicker) bindings[2],
                (TextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        rootView.setTag(2131296582, this);
        synchronized (this) {
            // This one pending bit makes g() report an update until the first d() runs.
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
