/*
 * Maps a settings layout into seventeen views and passes sixteen of them, cast to their widget
 * types, to AgeFilterDialogBinding, keeping the root ConstraintLayout itself. The binding
 * registers itself on the root view and schedules one pass, whose only effect is clearing
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.mirinor.common.widget.rangsb.RangeSeekBar;


/**
 * The root plus sixteen mapped views. Nothing is observed, so onFieldChange() always returns false and executeBindings()
 * only clears the flag.
 */
public class RangeSettingsBinding extends AgeFilterDialogBinding {
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // This table fills indices 1 to 16. An id that mapBindings does not find leaves its slot
        // null, and the cast in the constructor then hands null to the superclass.
        sViewIds.put(2131297913, 1);
        sViewIds.put(2131296987, 2);
        sViewIds.put(2131297010, 3);
        sViewIds.put(2131296801, 4);
        sViewIds.put(2131297850, 5);
        sViewIds.put(2131296985, 6);
        sViewIds.put(2131296783, 7);
        sViewIds.put(2131297789, 8);
        sViewIds.put(2131296999, 9);
        sViewIds.put(2131296795, 10);
        sViewIds.put(2131297829, 11);
        sViewIds.put(2131297914, 12);
        sViewIds.put(2131297881, 13);
        sViewIds.put(2131297524, 14);
        sViewIds.put(2131297957, 15);
        sViewIds.put(2131296435, 16);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public RangeSettingsBinding(DataBindingComponent bindings, View view) {
        // 17 is the size of the views array: the root at index 0 plus the sixteen ids.
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 17, null, sViewIds));
    }

    private RangeSettingsBinding(DataBindingComponent bindings, View view, Object[] views) {
        // The argument order follows the superclass parameter list, not the index order. Several
        // arguments share the TextView or LinearLayout type, so a swap would still compile and
        // bind the wrong view.
        super(bindings, view, 0, (TextView) views[16], (ImageView) views[7], (ImageView) views[10], (ImageView) views[4], (LinearLayout) views[6], (LinearLayout) views[2], (LinearLayout) views[9], (LinearLayout) views[3], (RangeSeekBar) views[14], (TextView) views[8], (TextView) views[11], (TextView) views[5], (TextView) views[13], (TextView) views[1], (TextView) views[12], (View) views[15]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // registers this binding on the root view
        view.setTag(2131296582, this);
        synchronized (this) {
            // 1 keeps hasPendingBindings() true until the first executeBindings() runs; no
            // observer sets it again.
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
