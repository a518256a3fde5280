/*
 * Exposes a large layout's views as typed fields and binds two of them: searchEdit gets a text
 * watcher binding and resultList a listener binding, and both always receive null. Change
 * callbacks set bits under the lock and request nothing themselves. executeBindings() takes and
 * clears the bits, and calls both bindings only when the view model bit or the first-bind bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.font.TypefaceTextView;
import com.example.baselibrary.widget.nav.CommonActionBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.RecyclerBindings;
import app.binding.TextBindings;
import app.instant.action.InstantCommentPresenter;
import app.ui.state.EmptyState;

/**
 * Bits: 0x1 state object (slot 0), 0x2 view model (slot 1), 0x4 first bind. onFieldChange() sets 0x1 and 0x2.
 */
public class SettingsDetailBinding extends ProfileEditBinding {

    /**
     * Sends 34 view ids to slots 4 to 37; slots 0 to 3 come from the layout's binding tags.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131296318, 4);
        VIEW_ID_INDEX.put(2131296545, 5);
        VIEW_ID_INDEX.put(2131296329, 6);
        VIEW_ID_INDEX.put(2131296330, 7);
        VIEW_ID_INDEX.put(2131296707, 8);
        VIEW_ID_INDEX.put(2131296323, 9);
        VIEW_ID_INDEX.put(2131296343, 10);
        VIEW_ID_INDEX.put(2131296337, 11);
        VIEW_ID_INDEX.put(2131296321, 12);
        VIEW_ID_INDEX.put(2131296345, 13);
        VIEW_ID_INDEX.put(2131296331, 14);
        VIEW_ID_INDEX.put(2131296328, 15);
        VIEW_ID_INDEX.put(2131296319, 16);
        VIEW_ID_INDEX.put(2131296923, 17);
        VIEW_ID_INDEX.put(2131296338, 18);
        VIEW_ID_INDEX.put(2131297519, 19);
        VIEW_ID_INDEX.put(2131296339, 20);
        VIEW_ID_INDEX.put(2131296322, 21);
        VIEW_ID_INDEX.put(2131296340, 22);
        VIEW_ID_INDEX.put(2131296336, 23);
        VIEW_ID_INDEX.put(2131296334, 24);
        VIEW_ID_INDEX.put(2131296332, 25);
        VIEW_ID_INDEX.put(2131296333, 26);
        VIEW_ID_INDEX.put(2131296335, 27);
        VIEW_ID_INDEX.put(2131296341, 28);
        VIEW_ID_INDEX.put(2131296342, 29);
        VIEW_ID_INDEX.put(2131296326, 30);
        VIEW_ID_INDEX.put(2131296327, 31);
        VIEW_ID_INDEX.put(2131296324, 32);
        VIEW_ID_INDEX.put(2131296325, 33);
        VIEW_ID_INDEX.put(2131296344, 34);
        VIEW_ID_INDEX.put(2131296466, 35);
        VIEW_ID_INDEX.put(2131296978, 36);
        VIEW_ID_INDEX.put(2131297723, 37);
    }

    public final ConstraintLayout rootLayout;

    /**
     * The -1 start value is overwritten in the constructor before any pass.
     */
    public long dirtyFlags = -1;

    public SettingsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 38 is the view array length, slots 0 to 37.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, VIEW_ID_INDEX));
    }

    /**
     * Slot 0 goes to the base class as a CoordinatorLayout, while this class's own rootLayout
     * field takes the ConstraintLayout at slot 1. Every other view is cast from its slot, and a
     * layout with another type at any slot makes that cast throw ClassCastException.
     */
    private SettingsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
        // 2 matches the two slots that onFieldChange() dispatches.
        super(bindingComponent, root, 2,
                (AppBarLayout) map[4],
                (TextView) map[16],
                (CoordinatorLayout) map[0],
                (TypefaceTextView) map[12],
                (RecyclerView) map[21],
                (Button) map[9],
                (LinearLayout) map[32],
                (TextView) map[33],
                (LinearLayout) map[30],
                (TextView) map[31],
                (TextView) map[15],
                (ImageView) map[6],
                (ConstraintLayout) map[7],
                (ImageView) map[14],
                (ImageView) map[25],
                (TextView) map[26],
                (TextView) map[24],
                (TextView) map[27],
                (Group) map[23],
                (MaterialButton) map[11],
                (TextInputLayout) map[18],
                (TextView) map[20],
                (TextView) map[22],
                (LinearLayout) map[28],
                (TextView) map[29],
                (MaterialButton) map[10],
                (Toolbar) map[34],
                (TextView) map[13],
                (CommonActionBar) map[35],
                (CollapsingToolbarLayout) map[5],
                (EditText) map[3],
                (Guideline) map[8],
                (Barrier) map[17],
                (LinearLayout) map[36],
                (RecyclerView) map[2],
                (TextView) map[19],
                (TextView) map[37]);
        this.coordinatorLayout.setTag(null);
        this.searchEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) map[1];
        this.rootLayout.setTag(null);
        this.resultList.setTag(null);
        // Stores this binding on the root view under a keyed tag.
        root.setTag(2131296582, this);
        synchronized (this) {
            // 0x4 is inside the 0x6 mask, so the first executeBindings() makes both calls.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step lets a change during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both calls always pass null, whatever objects are registered. Example: flags 0x1 give
        // 0x1 & 0x6 = 0, so a state change writes nothing; flags 0x2 or the first-bind 0x4 give a
        // nonzero result, and both bindings are called again.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindings.addTextWatcher(this.searchEdit, null);
            RecyclerBindings.setBlockCommentListener(this.resultList, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a callback by the slot the object was registered in. The object must match the slot's
     * type or the cast throws ClassCastException, and any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObservable((EmptyState) object, fieldId);
            case 1:
                return onChangeViewModel((InstantCommentPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservable(EmptyState object, int fieldId) {
        // Only id 0 marks the state bit. Since 0x1 is outside the 0x6 mask, the flag makes
        // hasPendingBindings() true but the next pass writes no view.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(InstantCommentPresenter object, int fieldId) {

        // Id 0 sets 0x2, which lies in the 0x6 mask, so the next pass calls both bindings again;
        // other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;

    }

}
