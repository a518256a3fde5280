/*
 * Binds a layout to ProfileHeaderBinding2. Six view ids map to slots 1 to 6, and mapBindings fills
 * a seven-slot roots array. The constructor passes the root ConstraintLayout at slot 0, then slots
 * 5, 2, 6, 1, 3 and 4 in the superclass parameter order. No variables are bound, so
 * executeBindings() only clears the dirty flag and onFieldChange() returns false.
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

public class SettingsItemBinding extends ProfileHeaderBinding2 {

    public static final SparseIntArray mViewsWithIds;
    static {
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(2131296950, 1);
        mViewsWithIds.put(2131296747, 2);
        mViewsWithIds.put(2131297703, 3);
        mViewsWithIds.put(2131297704, 4);
        mViewsWithIds.put(2131296736, 5);
        mViewsWithIds.put(2131296948, 6);
    }

    private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] roots) {
        super(bindingComponent, root, 0, (ConstraintLayout)  roots[0] , (ImageView)  roots[5] , (ImageView)  roots[2] , (LinearLayout)  roots[6] , (LinearLayout)  roots[1] , (TextView)  roots[3] , (TextView) roots[4]);
        // rootLayout is the superclass field set from slot 0, so it is already assigned when its
        // tag is cleared here.
        rootLayout.setTag(null);
        root.setTag(app.R.id.dataBinding, this);
        synchronized(this) {
                // The initial bit keeps hasPendingBindings() true until executeBindings() clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public SettingsItemBinding(DataBindingComponent bindingComponent, View root0) {
        // 7 slots: the root at slot 0 plus the six ids in mViewsWithIds.
        this( bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 7, null, mViewsWithIds));
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    public long dirtyFlags = -1;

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

}
