/*
 * Connects a layout holding an edit field, a label and a clickable title view to a BioState in
 * observed slot 0 and a NicknamePresenter in slot 1. Setters and change callbacks only set bits in
 * dirtyFlags under the object's lock and then request a rebind. executeBindings() later takes and
 * clears all bits at once and updates only the views whose mask overlaps them. The state supplies
 * the edit text, the label text and the title's enabled flag, and the presenter supplies a text
 * watcher and a click listener.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextBindings;
import app.profile2.NicknamePresenter;
import app.ui.state.BioState;

public class EditTextBinding extends ProfileBinding {

    /**
     * Sends the view with this id to slot 4 of the array that mapBindings() returns; slots 0 to 3
     * are filled from the layout's binding tags.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131297919, 4);
    }

    public final EditText editText;
    public final TextView label;

    /**
     * Pending-update bits are 0x1 for a new or wholly changed state, 0x2 for the presenter, 0x4,
     * 0x8 and 0x10 for one state property each, and 0x20 for the first bind. The -1 start value is
     * overwritten in the constructor.
     */
    public long dirtyFlags = -1;

    public EditTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_INDEX));
    }

    private EditTextBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
        // The 2 is the count of observed slots, matching the two cases in onFieldChange().
        super(bindingComponent, root, 2,
                (ConstraintLayout) map[0],
                (TextView) map[3],
                (TextView) map[4]);
        this.rootLayout.setTag(null);
        this.editText = (EditText) map[1];
        this.editText.setTag(null);
        this.label = (TextView) map[2];
        this.label.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view under a keyed tag.
        root.setTag(2131296582, this);
        synchronized (this) {
            // 0x20 is in every mask in executeBindings(), so the first pass writes every binding.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BioState observable = this.mObservable;
        NicknamePresenter viewModel = this.mViewModel;
        String observableText = null;
        boolean observableHeaderVisibility = false;
        String observableNickname = null;

        // 0x3d joins every bit that can call for a state read. Example: only property 35 changed,
        // so the flags are 0x8; 0x8 & 0x29 is nonzero while 0x25 and 0x31 give 0, so only the
        // label is rewritten.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (observable != null) {
                    // read observable.text
                    observableText = observable.text;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (observable != null) {
                    // read observable.visible
                    observableHeaderVisibility = observable.visible;
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (observable != null) {
                    // read observable.counter
                    observableNickname = observable.counter;
                }
            }
        }

        TextWatcher viewModelNicknameWatcher = null;
        View.OnClickListener viewModelSaveClickListener = null;

        // With a null presenter both values stay null, and null is handed to the watcher and
        // listener bindings.
        if ((dirtyFlags & 0x22L) != 0) {

            if (viewModel != null) {
                // read viewModel.nicknameWatcher
                viewModelNicknameWatcher = viewModel.nicknameWatcher;
                // read viewModel.saveClickListener
                viewModelSaveClickListener = viewModel.saveClickListener;
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.editText, observableText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextBindings.addTextWatcher(this.editText, viewModelNicknameWatcher);
            this.titleText.setOnClickListener(viewModelSaveClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.label, observableNickname);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.titleText.setEnabled(observableHeaderVisibility);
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
     * Routes a callback by the slot the object was registered in; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObservable((BioState) object, fieldId);
            case 1:
                return onChangeViewModel((NicknamePresenter) object, fieldId);
        }
        return false;
    }

    // Each observed property marks its own dirty bit.
    private boolean onChangeObservable(BioState object, int fieldId) {
        // Id 0 sets 0x1, which is in all three state masks, so every state-driven view is
        // refreshed; ids not listed return false and mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(NicknamePresenter object, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;

    }

    /**
     * Registers the presenter for callbacks in slot 1, stores it, and sets 0x2 so the next pass
     * re-reads its watcher and listener.
     */
    @Override
    public void setViewModel(NicknamePresenter viewModel) {
        // Slot 1 here and slot 0 in setObservable match the cases in onFieldChange().
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    /**
     * Bit 0x1 is in every state mask, so a new state object refreshes the edit text, the label and
     * the title's enabled flag together.
     */
    @Override
    public void setObservable(BioState observable) {
        updateRegistration(0, observable);
        this.mObservable = observable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

}
