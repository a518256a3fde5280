/*
 * Binds a card layout to the UserCardBindingBase, with no expressions. The layout holds two
 * ConstraintLayouts, five ImageViews, a RelativeLayout and two TypefaceTextViews. The public
 * constructor maps ten views once. The private one passes nine to the base in its parameter order,
 * keeps slot 0 as rootLayout, marks one binding pass pending and requests a rebind that only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

import app.R;

public class UserCardBinding extends UserCardBindingBase {
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public UserCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private UserCardBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The ImageViews go in as slots 7, 6, 5, 3 and 2, and slot 4 (sd_image) is cast to
        // RelativeLayout. Each cast must match the layout's view class, or construction throws
        // ClassCastException.
        super(bindingComponent, view, 0, (ConstraintLayout) objs[1], (ImageView) objs[7], (ImageView) objs[6], (ImageView) objs[5], (ImageView) objs[3], (ImageView) objs[2], (RelativeLayout) objs[4], (TypefaceTextView) objs[8], (TypefaceTextView) objs[9]);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        viewIndexes.put(R.id.badge_layout, 1);
        viewIndexes.put(R.id.cell_image, 2);
        viewIndexes.put(R.id.tv_image, 3);
        viewIndexes.put(R.id.sd_image, 4);
        viewIndexes.put(R.id.power_image, 5);
        viewIndexes.put(R.id.value_image, 6);
        viewIndexes.put(R.id.host_image, 7);
        viewIndexes.put(R.id.local_text, 8);
        viewIndexes.put(R.id.routine_text, 9);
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

    /**
     * Returns false for every field because nothing observable is registered; the super call
     * declares 0 local fields.
     */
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
