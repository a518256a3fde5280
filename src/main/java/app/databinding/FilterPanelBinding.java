/*
 * Binds a search panel to two observed objects: a TextState that drives the visibility of two
 * layouts and the text of the search field, and a SearchViewModel that supplies a text watcher and
 * two click listeners. Setters and onFieldChange() OR bits into mDirtyFlags under the instance
 * lock, and requestRebind() schedules executeBindings(). That method takes and zeroes the flags in
 * one locked step, then writes only the views whose mask overlaps them. Bits: 0x1 the TextState as
 * a whole, 0x2 the SearchViewModel, 0x4 label, 0x8 index, 0x10 spanCount, 0x20 the first pass.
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
import androidx.fragment.app.FragmentContainerView;

import com.example.baselibrary.widget.font.TypefaceTextView;
import com.example.baselibrary.widget.nav.CommonActionBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.mirinor.common.widget.BackgroundMessageView;

import app.binding.TextBindings;
import app.friend.search.SearchViewModel;
import app.ui.state.TextState;

public class FilterPanelBinding extends SearchTagsBinding {

    /**
     * Each value is a slot in the bindings array. Slots 6 to 11 hold views this class reads but
     * never updates in executeBindings().
     */
    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mRoot;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296466, 6);
        sViewIds.put(2131297020, 7);
        sViewIds.put(2131297807, 8);
        sViewIds.put(2131297653, 9);
        sViewIds.put(2131296690, 10);
        sViewIds.put(2131296406, 11);
    }

    public FilterPanelBinding(DataBindingComponent bindingComponent, View rootView) {
        // 12 slots: slot 0 is the root, slots 1 to 5 are not in sViewIds and are filled by
        // mapBindings() from the views' binding tags, and slots 6 to 11 come from the id map
        // above.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, sViewIds));
    }

    private FilterPanelBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // 2 is the count of observed objects, matching indexes 0 and 1 handled in onFieldChange().
        super(bindingComponent, rootView, 2,
                (BackgroundMessageView) bindings[11],
                (CommonActionBar) bindings[6],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[5],
                (EditText) bindings[1],
                (FragmentContainerView) bindings[10],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (LinearLayout) bindings[7],
                (TagFlowLayout) bindings[9],
                (TypefaceTextView) bindings[8]
        );
        // Only the views that executeBindings() writes to have their tags cleared. Views listed only in sViewIds
        // keep theirs.
        this.contentLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.closeButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        rootView.setTag(2131296582, this);
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings(), so the first pass sets every bound view even
            // before any setter runs.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and zeroing under one lock means a change that arrives during this pass sets
            // a fresh bit and leads to another pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextState itemState = mTagState;
        int itemStateIndex = 0;
        int itemStateSpanCount = 0;
        String itemStateLabel = null;
        SearchViewModel userState = mTagItem;
        View.OnClickListener userStateSearchClickListener = null;
        TextWatcher userStateTextWatcher = null;
        View.OnClickListener userStateClearHistoryListener = null;

        // 0x3d is the union of the three TextState masks 0x29, 0x25 and 0x31, so this block is
        // skipped when only the SearchViewModel bit is set.
        if ((flags & 0x3dL) != 0) {
            // Example: a change to field 28 of TextState sets 0x8. 0x8 & 0x29 is 0x8, so index is
            // read, while 0x8 & 0x25 and 0x8 & 0x31 are 0, so label and spanCount keep their
            // defaults and their views are not touched.
            if (((flags & 0x29L) != 0) && (itemState != null)) {
                itemStateIndex = itemState.index;
            }
            if (((flags & 0x25L) != 0) && (itemState != null)) {
                itemStateLabel = itemState.label;
            }
            if (((flags & 0x31L) != 0) && (itemState != null)) {
                itemStateSpanCount = itemState.spanCount;
            }
        }
        // All three listeners are read together because they share bit 0x2; a null SearchViewModel
        // leaves them null, and null is then written to the views.
        if ((flags & 0x22L) != 0) {
            if (userState != null) {
                userStateSearchClickListener = userState.searchClickListener;
                userStateTextWatcher = userState.textWatcher;
                userStateClearHistoryListener = userState.clearHistoryListener;
            }
        }
        if ((flags & 0x29L) != 0) {
            // index is passed straight to setVisibility(); with a null TextState the default 0 is
            // written.
            this.contentLayout.setVisibility(itemStateIndex);
        }
        if ((flags & 0x31L) != 0) {
            this.searchLayout.setVisibility(itemStateSpanCount);
        }
        if ((flags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, itemStateLabel);
        }
        if ((flags & 0x22L) != 0) {
            TextBindings.addTextWatcher(this.searchInput, userStateTextWatcher);
            this.clearButton.setOnClickListener(userStateClearHistoryListener);
            this.closeButton.setOnClickListener(userStateSearchClickListener);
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
        // index is the local field slot given to updateRegistration(): 0 for the TextState, 1 for
        // the SearchViewModel; any other index returns false.
        switch (index) {
            case 0: {
                return onChangeTagState((TextState) value, fieldId);
            }
            case 1: {
                return onChangeTagItemState((SearchViewModel) value, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTagState(TextState state, int fieldId) {
        // fieldId 0 marks the whole object and sets the same bit as setTagState(); 64, 28 and 63
        // each set the one bit whose mask reads that field. A true return makes the caller request
        // a rebind; unknown ids return false and change nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 64: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 28: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 63: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTagItemState(SearchViewModel viewModel, int fieldId) {
        // Only fieldId 0 is handled, so the listeners are re-read only when the whole
        // SearchViewModel is reported changed or is replaced, never for a single property.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTagItem(SearchViewModel viewModel) {
        // Index 1 must stay in step with case 1 in onFieldChange(). Bit 0x2 feeds only the listener branch in
        // executeBindings().
        updateRegistration(1, viewModel);
        this.mTagItem = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setTagState(TextState state) {
        // Registering at index 0 ties the state's change events to case 0 of onFieldChange();
        // passing a new object replaces the previous registration.
        updateRegistration(0, state);
        this.mTagState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

}
