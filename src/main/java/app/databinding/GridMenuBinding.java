/*
 * Binds a grid menu layout that observes no data. The constructor maps ten views, hands them to
 * BaseGridMenuBinding and schedules one pass. executeBindings() only clears dirtyFlags, and
 * onFieldChange() always returns false. After that first pass the binding reports no pending work
 * unless dirtyFlags is changed directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class GridMenuBinding extends BaseGridMenuBinding {
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131296979, 1);
        sViewIds.put(2131297027, 2);
        sViewIds.put(2131297912, 3);
        sViewIds.put(2131296918, 4);
        sViewIds.put(2131297017, 5);
        sViewIds.put(2131297872, 6);
        sViewIds.put(2131297879, 7);
        sViewIds.put(2131297748, 8);
        sViewIds.put(2131296868, 9);
    }

    public long dirtyFlags = -1L;

    public GridMenuBinding(DataBindingComponent bindings, View view) {
        // 10 is the size of the views array: index 0 is the root RelativeLayout, and indices 1 to
        // 9 come from sViewIds.
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 10, null, sViewIds));
    }

    private GridMenuBinding(DataBindingComponent bindings, View view, Object[] views) {
        // A local field count of 0 gives no observer slots, which matches the onFieldChange() that
        // always returns false.
        super(bindings, view, 0, (ImageView) views[9], (ImageView) views[4], (LinearLayout) views[1], (LinearLayout) views[5], (LinearLayout) views[2], (RelativeLayout) views[0], (TextView) views[8], (TextView) views[6], (TextView) views[7], (TextView) views[3]);
        relativeLayout.setTag(null);
        // registers this binding on the root view
        view.setTag(2131296582, this);
        synchronized (this) {
            // 1 only keeps hasPendingBindings() true until the first executeBindings() clears it.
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
