package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.font.TypefaceTextView;

/**
 * No values are bound here. k() observes nothing, so 0 is passed as the slot count, and d() only
 * clears the flags.
 */
public class RecyclerItemBinding extends RecyclerPageBinding {

    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131297912, 1);
        VIEW_ID_INDEX.put(2131297497, 2);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public RecyclerItemBinding(h.m.d bindingComponent, View root) {
        // 3 is one past the highest slot, 2, that is read below.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 3, VIEW_ID_INDEX));
    }

    private RecyclerItemBinding(h.m.d bindingComponent, View root, Object[] map) {
        super(bindingComponent, root, 0,
                (RecyclerView) map[2],
                (TypefaceTextView) map[1]);
        this.rootLayout = (ConstraintLayout) map[0];
        this.rootLayout.setTag(null);
        root.setTag(2131296582, this);
        synchronized (this) {
            // Bit 0x1 keeps g() true until the first d(), which writes no view.
            dirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public void d() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
