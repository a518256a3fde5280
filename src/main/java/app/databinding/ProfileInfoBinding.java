/*
 * Binds a profile info layout to the ProfileInfoBindingBase, with no data expressions. The layout
 * holds a root ConstraintLayout, an image, a LinearLayout and six TextViews. The public
 * constructor maps nine views once. The private one passes eight to the base in its parameter
 * order, keeps slot 0 as rootLayout, marks one binding pass pending and requests a rebind that
 * only clears the flag.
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

import app.R;

public class ProfileInfoBinding extends ProfileInfoBindingBase {
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public ProfileInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private ProfileInfoBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The base parameters run in a different order from the slots: the six TextViews go in as
        // slots 8, 7, 6, 2, 3 and 1. Adding a view therefore means updating viewIndexes, the array
        // size 9 and this call together.
        super(bindingComponent, view, 0, (ImageView) objs[5], (LinearLayout) objs[4], (TextView) objs[8], (TextView) objs[7], (TextView) objs[6], (TextView) objs[2], (TextView) objs[3], (TextView) objs[1]);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        viewIndexes.put(R.id.site_text, 1);
        viewIndexes.put(R.id.info_list, 2);
        viewIndexes.put(R.id.name_text, 3);
        viewIndexes.put(R.id.photo_more, 4);
        viewIndexes.put(R.id.photo_list, 5);
        viewIndexes.put(R.id.completion_text, 6);
        viewIndexes.put(R.id.coin_text, 7);
        viewIndexes.put(R.id.about_text, 8);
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
