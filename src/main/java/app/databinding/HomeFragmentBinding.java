/*
 * Binds a large layout to DetailBinding. mViewsWithIds assigns 28 view ids to slots 1 to 28, and
 * mapBindings fills a 29-slot roots array from the inflated tree. The constructor casts each slot
 * to its view type and passes them to the superclass in its parameter order, keeping slot 0 as the
 * root RelativeLayout. There are no bound variables: executeBindings() just clears the dirty flag
 * the constructor set, and onFieldChange() never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class HomeFragmentBinding extends DetailBinding {

    public static final SparseIntArray mViewsWithIds;
    static {
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(2131297611, 1);
        mViewsWithIds.put(2131297027, 2);
        mViewsWithIds.put(2131296869, 3);
        mViewsWithIds.put(2131297852, 4);
        mViewsWithIds.put(2131296856, 5);
        mViewsWithIds.put(2131297077, 6);
        mViewsWithIds.put(2131297729, 7);
        mViewsWithIds.put(2131297716, 8);
        mViewsWithIds.put(2131297078, 9);
        mViewsWithIds.put(2131297731, 10);
        mViewsWithIds.put(2131297718, 11);
        mViewsWithIds.put(2131297079, 12);
        mViewsWithIds.put(2131297730, 13);
        mViewsWithIds.put(2131297717, 14);
        mViewsWithIds.put(2131297080, 15);
        mViewsWithIds.put(2131297732, 16);
        mViewsWithIds.put(2131297719, 17);
        mViewsWithIds.put(2131296946, 18);
        mViewsWithIds.put(2131297695, 19);
        mViewsWithIds.put(2131296947, 20);
        mViewsWithIds.put(2131297501, 21);
        mViewsWithIds.put(2131297505, 22);
        mViewsWithIds.put(2131297895, 23);
        mViewsWithIds.put(2131297081, 24);
        mViewsWithIds.put(2131297878, 25);
        mViewsWithIds.put(2131297876, 26);
        mViewsWithIds.put(2131297877, 27);
        mViewsWithIds.put(2131296867, 28);
    }
    public final RelativeLayout rootLayout;

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] roots) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException. Because the order follows the superclass parameters, slots run out
        // of sequence; for example, the three ImageViews come from slots 5, 28 and 3.
        super(bindingComponent, root, 0, (ImageView)  roots[5] , (ImageView)  roots[28] , (ImageView)  roots[3] , (LinearLayout)  roots[18] , (LinearLayout)  roots[20] , (LinearLayout)  roots[2] , (LinearLayout)  roots[6] , (LinearLayout)  roots[9] , (LinearLayout)  roots[12] , (LinearLayout)  roots[15] , (LinearLayout)  roots[24] , (RecyclerView)  roots[21] , (RecyclerView)  roots[22] , (ScrollView)  roots[1] , (TextView)  roots[19] , (TextView)  roots[8] , (TextView)  roots[14] , (TextView)  roots[11] , (TextView)  roots[17] , (TextView)  roots[4] , (TextView)  roots[26] , (TextView)  roots[27] , (TextView)  roots[25] , (TextView)  roots[23] , (TextView)  roots[7] , (TextView)  roots[13] , (TextView)  roots[10] , (TextView) roots[16]);
        rootLayout = (RelativeLayout) roots[0];
        rootLayout.setTag(null);
        root.setTag(app.R.id.dataBinding, this);
        synchronized(this) {
                // The initial bit keeps hasPendingBindings() true until the first executeBindings().
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root0) {
        // 29 is the slot count: the root at slot 0 plus the 28 mapped ids. An id that is absent
        // from the inflated layout leaves its slot null, and that null is passed on.
        this( bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 29, null, mViewsWithIds));
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Any nonzero value means work is pending. The constructor body sets 0x1 after this
     * initializer has run.
     */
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
