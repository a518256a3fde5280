/*
 * Binds a list layout to the RecyclerBinding4 base, with no expressions. The layout holds a root
 * ConstraintLayout, a MaxWidthRecyclerView, a LinearLayout, a refresh icon and a refresh text. The
 * public constructor maps five views once. The private one passes four to the base, keeps slot 0
 * as rootLayout, marks one binding pass pending and requests a rebind that only clears the flag.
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

import com.example.baselibrary.widget.recylerview.MaxWidthRecyclerView;

import app.R;

public class ListBinding3 extends RecyclerBinding4 {
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public ListBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private ListBinding3(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Each cast must match the view class at that id, or construction throws
        // ClassCastException. Here slot 1 (loading_layout) is taken as a MaxWidthRecyclerView and
        // slot 2 (recycler) as a LinearLayout.
        super(bindingComponent, view, 0, (ImageView) objs[3], (TextView) objs[4], (LinearLayout) objs[2], (MaxWidthRecyclerView) objs[1]);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        viewIndexes.put(R.id.loading_layout, 1);
        viewIndexes.put(R.id.recycler, 2);
        viewIndexes.put(R.id.refresh_icon, 3);
        viewIndexes.put(R.id.refresh_text, 4);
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
