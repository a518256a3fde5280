/*
 * Connects a layout with an input field, two buttons, a list and two switchable sections to a
 * NicknameState in observed slot 0 and an AddFriendViewModel in slot 1. Setters and change
 * callbacks only set bits in dirtyFlags under the lock and ask for a rebind. executeBindings()
 * then takes and clears the bits and touches only the views whose mask overlaps them. The state
 * supplies the input text and the visibility of two sections, and the view model supplies a text
 * watcher, two click listeners and an item click listener for the list.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.font.TypefaceTextView;
import com.example.baselibrary.widget.nav.CommonActionBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.mirinor.common.widget.BackgroundMessageView;

import app.binding.RecyclerBindings;
import app.binding.TextBindings;
import app.friend.search.AddFriendViewModel;
import app.ui.state.NicknameState;

public class MessageListBinding extends FeedbackActivityBinding {

    /**
     * Sends five view ids to slots 7 to 11; slots 0 to 6 come from the layout's binding tags.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131296466, 7);
        VIEW_ID_INDEX.put(2131297020, 8);
        VIEW_ID_INDEX.put(2131297807, 9);
        VIEW_ID_INDEX.put(2131297653, 10);
        VIEW_ID_INDEX.put(2131296406, 11);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Pending-update bits are 0x1 for a new or wholly changed state, 0x2 for the view model, 0x4
     * for property 64, 0x8 for property 28, 0x10 for property 63, and 0x20 for the first bind.
     */
    public long dirtyFlags = -1;

    public MessageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_ID_INDEX));
    }

    private MessageListBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
        // The 2 is the number of observed slots, matching the two cases in onFieldChange().
        super(bindingComponent, root, 2,
                (BackgroundMessageView) map[11],
                (CommonActionBar) map[7],
                (ConstraintLayout) map[3],
                (ConstraintLayout) map[5],
                (EditText) map[1],
                (ImageView) map[4],
                (ImageView) map[2],
                (LinearLayout) map[8],
                (RecyclerView) map[6],
                (TagFlowLayout) map[10],
                (TypefaceTextView) map[9]);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.inputEdit.setTag(null);
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (ConstraintLayout) map[0];
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        root.setTag(2131296582, this);
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings(), so the first pass writes every binding.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step lets a change during this pass set
            // fresh bits for the next pass instead of being erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NicknameState observable = mObservable;
        AddFriendViewModel viewModel = this.mViewModel;
        // With a null state these zeros reach setVisibility(), and 0 is View.VISIBLE, so both
        // sections show.
        int observableHeaderVisibility = 0;
        String observableNickname = null;
        int observableSpanVisibility = 0;

        // Example: only property 28 changed, so the flags are 0x8; 0x8 & 0x29 is nonzero while
        // 0x25 and 0x31 give 0, so only the header visibility is rewritten.
        if ((dirtyFlags & 0x3dL) != 0) {
            // getIndex() goes straight to setVisibility(), as does getSpanCount() below, so both
            // must return one of View's visibility constants.
            if ((dirtyFlags & 0x29L) != 0) {
                if (observable != null) {
                    // read observable.headerVisibility
                    observableHeaderVisibility = observable.getIndex();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (observable != null) {
                    // read observable.nickname
                    observableNickname = observable.getLabel();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (observable != null) {
                    // read observable.contentVisibility
                    observableSpanVisibility = observable.getSpanCount();
                }
            }
        }
        TextWatcher viewModelTextWatcher = null;
        View.OnClickListener viewModelSearchClickListener = null;
        View.OnClickListener viewModelClearHistoryListener = null;
        app.ui.adapter2.BaseAdapter.OnItemClickListener viewModelItemClickListener = null;

        // View model values are read only for 0x2 or the first pass; a null view model leaves all
        // four null.
        if ((dirtyFlags & 0x22L) != 0) {
            if (viewModel != null) {
                // read viewModel.searchClickListener
                viewModelSearchClickListener = viewModel.searchClickListener;
                // read viewModel.textWatcher
                viewModelTextWatcher = viewModel.textWatcher;
                // read viewModel.itemClickListener
                viewModelItemClickListener = viewModel.itemClickListener;
                // read viewModel.clearHistoryListener
                viewModelClearHistoryListener = viewModel.clearHistoryListener;
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.headerLayout.setVisibility(observableHeaderVisibility);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            this.contentLayout.setVisibility(observableSpanVisibility);
        }

        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, observableNickname);
        }

        // All four view model bindings are rewritten together, so a new view model replaces every
        // listener at once.
        if ((dirtyFlags & 0x22L) != 0) {
            TextBindings.addTextWatcher(this.inputEdit, viewModelTextWatcher);
            this.backButton.setOnClickListener(viewModelClearHistoryListener);
            this.clearButton.setOnClickListener(viewModelSearchClickListener);
            RecyclerBindings.setAdapterListener(this.listView, viewModelItemClickListener);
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
     * Routes a callback by the slot the object was registered in. The object must match that
     * slot's type or the cast throws ClassCastException.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObservable((NicknameState) object, fieldId);
            case 1:
                return onChangeViewModel((AddFriendViewModel) object, fieldId);
        }
        return false;
    }

    // Each observed property marks its own dirty bit.
    private boolean onChangeObservable(NicknameState object, int fieldId) {
        // Id 0 sets 0x1, which lies in all three state masks, so every state-driven view
        // refreshes; ids not listed return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(AddFriendViewModel object, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;

    }

    /**
     * Registers the view model for callbacks in slot 1, stores it, and sets 0x2 so the next pass
     * re-reads all four listeners.
     */
    @Override
    public void setViewModel(AddFriendViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    /**
     * Bit 0x1 lies in every state mask, so a new state refreshes the input text and both section
     * visibilities.
     */
    @Override
    public void setObservable(NicknameState observable) {
        updateRegistration(0, observable);
        this.mObservable = observable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

}
