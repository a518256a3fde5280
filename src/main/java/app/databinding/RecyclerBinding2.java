package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A root plus one RecyclerView with nothing bound, so the base class gets 0 observed slots.
 */
public class RecyclerBinding2 extends ListFragmentBinding {

    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131297497, 1);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public RecyclerBinding2(h.m.d bindingComponent, View root) {
        // 2 covers the root in slot 0 and the list in slot 1, which is the table's only entry.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 2, VIEW_ID_INDEX));
    }

    private RecyclerBinding2(h.m.d bindingComponent, View root, Object[] map) {
        super(bindingComponent, root, 0,
                (RecyclerView) map[1]);
        this.rootLayout = (ConstraintLayout) map[0];
        this.rootLayout.setTag(null);
        root.setTag(2131296582, this);
        synchronized (this) {
            // g() reports true only until the first d().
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
