/*
 * Binds a layout to StatsBinding. Six view ids map to slots 1 to 6, and mapBindings fills a
 * seven-slot roots array. The constructor casts slots 3, 4, 6, 2, 1 and 5 to the superclass view
 * types in its parameter order and keeps slot 0 as the root ConstraintLayout. With no variables,
 * executeBindings() only clears the dirty flag and onFieldChange() never requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

public class OrderDetailBinding extends StatsBinding {

    public static final SparseIntArray mViewsWithIds;
    static {
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(2131297919, 1);
        mViewsWithIds.put(2131297907, 2);
        mViewsWithIds.put(2131296968, 3);
        mViewsWithIds.put(2131297753, 4);
        mViewsWithIds.put(2131297949, 5);
        mViewsWithIds.put(2131297770, 6);
    }
    public final ConstraintLayout rootLayout;

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] roots) {
        // Slot 5 is passed as a plain View, so any view type at that id is accepted, while the
        // four TypefaceTextView casts throw if the layout holds another type there.
        super(bindingComponent, root, 0, (LinearLayout)  roots[3] , (TypefaceTextView)  roots[4] , (TypefaceTextView)  roots[6] , (TypefaceTextView)  roots[2] , (TypefaceTextView)  roots[1] , (View) roots[5]);
        rootLayout = (ConstraintLayout) roots[0];
        rootLayout.setTag(null);
        root.setTag(app.R.id.dataBinding, this);
        synchronized(this) {
                // Starting with bit 0x1 set means hasPendingBindings() reports true until executeBindings() runs once.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root0) {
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
