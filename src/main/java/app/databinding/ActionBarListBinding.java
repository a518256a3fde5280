/*
 * Binds a PasswordState and a TagSelectViewModel to a list screen whose views come from
 * CommonListBinding. Setters and observer callbacks only OR bits into dirtyFlags under a lock and
 * ask for a rebind. executeBindings() later takes and clears those bits and writes only the views
 * whose bits are set. The model supplies the hint and helper texts and the enabled state of
 * firstText. The view model supplies the two list item listeners and the click listener on
 * firstText. Slot 0 holds the model and slot 1 the view model, so the setters, onFieldChange() and
 * the masks must agree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.nav.CommonActionBar;

import app.binding.RecyclerBindings;
import app.profile2.TagSelectViewModel;
import app.ui.adapter2.BaseAdapter;
import app.ui.state.PasswordState;

public class ActionBarListBinding extends CommonListBinding {
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131296466, 6);
        sViewIds.put(2131296964, 7);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Pending-change bits, read and written only inside synchronized(this); the constructor
     * replaces the -1 start value with 0x20 before the first pass.
     */
    public long dirtyFlags = -1L;

    public ActionBarListBinding(DataBindingComponent bindings, View view) {
        // 8 is the size of the views array, and index 0 is the root ConstraintLayout.
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 8, null, sViewIds));
    }

    private ActionBarListBinding(DataBindingComponent bindings, View view, Object[] views) {
        // A local field count of 2 gives the observer slots 0 and 1 used by setModel() and
        // setViewModel().
        super(bindings, view, 2, (CommonActionBar) views[6], (LinearLayout) views[7], (RecyclerView) views[4], (RecyclerView) views[2], (TextView) views[5], (TextView) views[3], (TextView) views[1]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        secondRecyclerView.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        // registers this binding on the root view
        view.setTag(2131296582, this);
        synchronized (this) {
            // 0x20 is the full-rebind bit. It is part of every mask in executeBindings(), so the first pass
            // writes all views.
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flag;
        PasswordState state;
        boolean visible;
        String helper;
        String hint;
        View.OnClickListener clickListener;
        BaseAdapter.OnItemClickListener itemClickListener;
        BaseAdapter.OnItemClickListener itemClickListener3;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a change that arrives during this pass
            // sets bits for the next pass and is not lost.
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        state = this.model;
        TagSelectViewModel tagSelectViewModel = this.viewModel;
        // 0x01: model, 0x04: hint, 0x08: helper, 0x10: visible, 0x20: full rebind
        if ((flag & 0x3d) == 0) {
            hint = null;
            helper = null;
            visible = false;
        } else {
            // Each value is read only when its own bit, the model bit 0x01 or 0x20 is set.
            // Example: a change to field 82 alone gives flag 0x04. 0x04 & 0x25 is nonzero, so hint
            // is re-read, while 0x04 & 0x29 and 0x04 & 0x31 are zero, so helper and visible keep
            // their defaults and their views are not touched below.
            if (((flag & 0x25) == 0 || state == null)) {
                // With a null model the written values are null text and false, which clears
                // secondText and thirdText and disables firstText.
                hint = null;
            } else {
                hint = state.hint;
            }
            if (((flag & 0x29) == 0 || state == null)) {
                helper = null;
            } else {
                helper = state.helper;
            }
            if ((flag & 0x31) == 0 || state == null) {
                visible = false;
            } else {
                visible = state.visible;
            }
        }
        // 0x02: view model
        if ((flag & 0x22) == 0 || tagSelectViewModel == null) {
            // A null view model sets null listeners, which detaches any listeners attached
            // earlier.
            clickListener = null;
            itemClickListener3 = null;
            itemClickListener = null;
        } else {
            clickListener = tagSelectViewModel.submitClickListener;
            itemClickListener3 = tagSelectViewModel.tagClickListener;
            itemClickListener = tagSelectViewModel.personalStatusClickListener;
        }
        // Each write uses the same mask as its read, so a view is updated only when its value was
        // recomputed in this pass.
        if ((flag & 0x22) != 0) {
            RecyclerBindings.setAdapterListener(recyclerView, itemClickListener3);
            RecyclerBindings.setAdapterListener(secondRecyclerView, itemClickListener);
            firstText.setOnClickListener(clickListener);
        }
        if ((flag & 0x31) != 0) {
            // visible drives setEnabled, not the view's visibility.
            firstText.setEnabled(visible);
        }
        if ((flag & 0x29) != 0) {
            TextViewBindingAdapter.setText(secondText, helper);
        }
        if ((flag & 0x25) != 0) {
            TextViewBindingAdapter.setText(thirdText, hint);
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
        // localFieldId is the slot passed to updateRegistration(), and returning true makes the
        // library request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModel((PasswordState) object, fieldId);
            case 1:
                return onChangeViewModel((TagSelectViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(PasswordState state, int fieldId) {
        // Field 0 marks the whole object as changed and sets 0x01, which every model mask
        // includes. Each other handled id sets one bit, so only one view is refreshed.
        switch (fieldId) {
            case 20:
                synchronized (this) {
                    dirtyFlags |= 0x10;
                }
                return true;
            case 81:
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
            case 82:
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(TagSelectViewModel tagSelectViewModel, int fieldId) {
        // Only whole-object changes count; any other field id returns false and leaves the
        // listeners as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setModel(PasswordState state) {
        // Slot 0 matches case 0 in onFieldChange(). Bit 0x01 makes the next executeBindings() re-read hint, helper and
        // visible.
        updateRegistration(0, state);
        this.model = state;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void setViewModel(TagSelectViewModel tagSelectViewModel) {
        // Slot 1 and bit 0x02 pair with onChangeViewModel and the 0x22 mask in executeBindings().
        updateRegistration(1, tagSelectViewModel);
        this.viewModel = tagSelectViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
}
