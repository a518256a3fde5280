package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.recylerview.MaxHeightRecyclerview;


/**
 * Three views come from sViewIds and nothing is observed, so onFieldChange() is always false and executeBindings() only
 * clears the flag.
 */
public class RecyclerBinding7 extends BaseRecyclerBinding {
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131297483, 1);
        sViewIds.put(2131297859, 2);
        sViewIds.put(2131297708, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public RecyclerBinding7(DataBindingComponent bindings, View view) {
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 4, null, sViewIds));
    }

    private RecyclerBinding7(DataBindingComponent bindings, View view, Object[] views) {
        // views[3] becomes titleText and views[2] becomes subtitleText. Both are TextViews, so
        // swapping the indices compiles silently.
        super(bindings, view, 0, (MaxHeightRecyclerview) views[1], (TextView) views[3], (TextView) views[2]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // registers this binding on the root view
        view.setTag(2131296582, this);
        synchronized (this) {
            // Set to 1 so hasPendingBindings() reports pending work until the first executeBindings().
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
