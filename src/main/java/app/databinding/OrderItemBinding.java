/*
 * Binds an order row laid out in a RelativeLayout to the CardBinding base, with no data
 * expressions. The row holds two images, two LinearLayouts and four TextViews. The public
 * constructor maps nine views once. The private one passes eight to the base in its parameter
 * order, keeps slot 0 as rootLayout, marks one binding pass pending and requests a rebind that
 * only clears the flag.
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

import app.R;

public class OrderItemBinding extends CardBinding {
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public OrderItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private OrderItemBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Each cast must match the view class at that id; for example slot 1 (icon_text) is taken
        // as a LinearLayout, and slots 3 (tool) and 5 (text_layout) as TextViews. A mismatch
        // throws ClassCastException at construction.
        super(bindingComponent, view, 0, (ImageView) objs[4], (ImageView) objs[2], (LinearLayout) objs[1], (LinearLayout) objs[6], (TextView) objs[3], (TextView) objs[8], (TextView) objs[7], (TextView) objs[5]);
        this.rootLayout = (RelativeLayout) objs[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        viewIndexes.put(R.id.icon_text, 1);
        viewIndexes.put(R.id.icon_cover, 2);
        viewIndexes.put(R.id.tool, 3);
        viewIndexes.put(R.id.icon_image, 4);
        viewIndexes.put(R.id.text_layout, 5);
        viewIndexes.put(R.id.title_layout, 6);
        viewIndexes.put(R.id.order_name_text, 7);
        viewIndexes.put(R.id.count_text, 8);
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
