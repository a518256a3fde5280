package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * There are no observed objects (count 0 in the super call), so onFieldChange() always returns false and executeBindings()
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

    public DatePickerBinding2(DataBindingComponent bindingComponent, View rootView) {
        // 3 slots: the root at 0 and the two sViewIds entries.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, sViewIds));
    }

    private DatePickerBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (DatePicker) bindings[2],
                (TextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        rootView.setTag(2131296582, this);
        synchronized (this) {
            // This one pending bit makes hasPendingBindings() report an update until the first executeBindings() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }

}
