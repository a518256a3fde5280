/*
 * Binds a ConstraintLayout root holding four typeface text views. mapBindings gathers the root and
 * the four id-mapped texts into a five-slot array, and the private constructor passes the texts to
 * QuadTextBinding in slot order. The only state is a dirty bit for the first bind, which the
 * scheduled executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ConstraintQuadTextBinding extends QuadTextBinding  {

    /**
     * Ids text_1 to text_4 take slots 1 to 4 after the root in slot 0, which gives the array size
     * of 5 used by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_1, 1);
        sViewsWithIds.put(R.id.text_2, 2);
        sViewsWithIds.put(R.id.text_3, 3);
        sViewsWithIds.put(R.id.text_4, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ConstraintQuadTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ConstraintQuadTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots pass straight through, so text1 to text4 in QuadTextBinding match text_1 to
        // text_4.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.font.TypefaceTextView) bindings[1]
            , (com.example.baselibrary.widget.font.TypefaceTextView) bindings[2]
            , (com.example.baselibrary.widget.font.TypefaceTextView) bindings[3]
            , (com.example.baselibrary.widget.font.TypefaceTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and the next line stores this binding
        // under the data-binding key so that DataBindingUtil.getBinding on the root returns it.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
}
