/*
 * Binds a toolbar layout to the ActionBarBinding3 base with no expressions; the layout is a root
 * ConstraintLayout holding a CommonActionBar and four TextViews. The public constructor maps six
 * views once. The private one passes slots 1 to 5 in order, keeps slot 0 as rootLayout, marks one
 * binding pass pending and requests a rebind that only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.nav.CommonActionBar;

import app.R;

public class ToolbarBinding2 extends ActionBarBinding3 {
    /**
     * Starts with every bit set. The constructor narrows it to 1 and executeBindings resets it to
     * 0, so hasPendingBindings is true only until the first pass runs.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public ToolbarBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private ToolbarBinding2(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 0, (CommonActionBar) objs[1], (TextView) objs[2], (TextView) objs[3], (TextView) objs[4], (TextView) objs[5]);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        viewIndexes.put(R.id.action_bar, 1);
        viewIndexes.put(R.id.back_text, 2);
        viewIndexes.put(R.id.center_text, 3);
        viewIndexes.put(R.id.close_text, 4);
        viewIndexes.put(R.id.right_text, 5);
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
