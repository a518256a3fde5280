package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

/**
 * Nothing is bound. There are 0 observed slots, k() ignores every change, and d() only clears the
 * flags.
 */
public class LinearItemBinding extends ThreeTextBarBinding {

    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131297919, 1);
        VIEW_ID_INDEX.put(2131297907, 2);
        VIEW_ID_INDEX.put(2131296968, 3);
        VIEW_ID_INDEX.put(2131297770, 4);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public LinearItemBinding(h.m.d bindingComponent, View root) {
        // 5 covers slots 0 to 4. Slots 1 to 4 come from the id table, and slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 5, VIEW_ID_INDEX));
    }

    private LinearItemBinding(h.m.d bindingComponent, View root, Object[] map) {
        super(bindingComponent, root, 0,
                (LinearLayout) map[3],
                (TypefaceTextView) map[4],
                (TypefaceTextView) map[2],
                (TypefaceTextView) map[1]);
        this.rootLayout = (ConstraintLayout) map[0];
        this.rootLayout.setTag(null);
        root.setTag(2131296582, this);
        synchronized (this) {
            // Bit 0x1 marks the first pass as pending until d() clears it, without any view being
            // written.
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
