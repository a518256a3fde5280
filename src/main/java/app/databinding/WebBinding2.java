/*
 * Binds a layout with a ConstraintLayout root kept in mboundView0 and a WebView passed to
 * WebBinding. The constructor marks the binding dirty and schedules a rebind that only clears the
 * flag, since no data is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebBinding2 extends WebBinding  {

    /**
     * One ID-mapped slot for the WebView; slot 0 is the root, found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297973, 1);
    }
    /**
     * The root, which WebBinding's constructor does not accept.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public WebBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots; if the WebView ID is missing, slot 1 stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private WebBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        // Assigned after super() returns, from slot 0.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // marks the root view as owned by this binding
        root.setTag(2131296582, this);
        // Narrows the all-ones initializer value to the single invalidate-all bit.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags and updates no view, because nothing here is bound to data.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
