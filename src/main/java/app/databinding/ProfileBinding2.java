/*
 * Binds a profile header of nine views found by id, plus the root held in mRoot, with nothing
 * driven by data. The constructor maps the ten slots, clears the root's plain tag, stores the
 * binding on the root view under a keyed tag, sets one dirty bit and asks for a rebind.
 * executeBindings() takes that bit away again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

/**
 * A profile header with no observed objects. onFieldChange() always returns false, and executeBindings() only clears the
 * flag.
 */
public class ProfileBinding2 extends BaseProfileBinding {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mRoot;

    static {
        sViewIds = new SparseIntArray();
        // Slot values are the indexes the constructor casts: 1 is a ConstraintLayout, 2, 3, 5, 6
        // and 7 are ImageViews, 4 is a RelativeLayout, 8 and 9 are TypefaceTextViews, and 0 is
        // reserved for the root.
        sViewIds.put(2131296511, 1);
        sViewIds.put(2131296816, 2);
        sViewIds.put(2131296808, 3);
        sViewIds.put(2131297467, 4);
        sViewIds.put(2131296803, 5);
        sViewIds.put(2131296778, 6);
        sViewIds.put(2131296776, 7);
        sViewIds.put(2131297776, 8);
        sViewIds.put(2131297890, 9);
    }

    public ProfileBinding2(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 10, null, sViewIds));
    }

    private ProfileBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The image slots go in as 7, 6, 5, 3, 2, matching the superclass parameter order rather
        // than slot order.
        super(bindingComponent, rootView, 0,
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (ImageView) bindings[5],
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (RelativeLayout) bindings[4],
                (TypefaceTextView) bindings[8],
                (TypefaceTextView) bindings[9]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        rootView.setTag(2131296582, this);
        synchronized (this) {
            // Pending until the first executeBindings() clears this bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
    public boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }

}
