/*
 * Binds a constraint-layout screen with two lists and four text views to a PinState list object
 * and a TagSelectPresenter. setList and setPresenter register each object as an observed field,
 * store it, set its dirty bit and request a rebind. When an observed object reports a change,
 * onFieldChange turns the reported field id into a bit in mDirtyFlags. executeBindings then takes
 * and clears the mask under the lock and reads only the values whose bits are set. It passes the
 * presenter's listeners to the lists and two text views, list.visible to an enabled state, and
 * list.helper and list.hint to text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.RecyclerBindings;

public class DetailListBinding extends RecyclerTextBinding {
    
    /**
     * Only slots 7 and 8 are listed here; mapBindings finds slots 1 to 6 through the views' own
     * layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297818, 7);
        sViewsWithIds.put(2131296964, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // status bit flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    
    public DetailListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: 0 for the root, 1 to 6 for bound views, and 7 and 8 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DetailListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the list state and 1 the presenter. Each cast must
        // match the parent's parameter type at that position, or building the binding fails with
        // ClassCastException.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on each of the six views this binding writes to.
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        // tag the root view with this binding
        root.setTag(2131296582, this);
        // Sets only 0x20, the first-bind bit. Every mask tested in executeBindings contains 0x20,
        // so the first pass writes every view even while list and presenter are still null.
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
        // Dispatches on the slot given to updateRegistration: 0 for the list and 1 for the
        // presenter. Any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeList((app.ui.state.PinState) object, fieldId);
            case 1 :
                return onChangePresenter((app.profile2.TagSelectPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(app.ui.state.PinState List, int fieldId) {
        // fieldId 0 means the whole list object changed, so bit 0x1 dirties every list-derived
        // value. The other ids each dirty one property, as the flag mapping below shows. Unknown
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // Flag 2, which the mapping below ties to list.hint; in executeBindings it reaches
            // only fourthText.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 81) {
            // Flag 3 (list.helper) reaches secondText through the 0x29 check.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // Flag 4 (list.visible) reaches firstText's enabled state through the 0x31 check.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(app.profile2.TagSelectPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // All four presenter listeners share this single bit, so any presenter change
                    // rewrites them all.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one synchronized block means a change reported while
        // views are being written sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every step of this pass uses the same objects.
        app.ui.state.PinState list = mList;
        app.profile2.TagSelectPresenter presenter = mPresenter;
        // These defaults apply when list or presenter is null: texts become null, listeners are
        // cleared, and firstText is disabled.
        java.lang.String listHint = null;
        java.lang.String listHelper = null;
        boolean listVisible = false;
        app.ui.adapter2.BaseAdapter.OnItemClickListener presenterTagClickListener = null;
        app.ui.adapter2.BaseAdapter.OnItemClickListener presenterStatusLabelClickListener = null;
        android.view.View.OnClickListener presenterSubmitTagsClickListener = null;
        android.view.View.OnClickListener presenterSkipClickListener = null;
    
        // 0x3d is every bit that can change a list value (0x1, 0x4, 0x8, 0x10) plus the first-bind
        // bit 0x20, so a presenter-only change (0x2) skips all list reads.
        if ((dirtyFlags & 0x3dL) != 0) {
    
            // Example: if only list.hint changed, dirtyFlags is 0x4. 0x4 & 0x25 is nonzero, while
            // 0x4 & 0x29 and 0x4 & 0x31 are zero, so only hint is read and only fourthText is
            // written.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (list != null) {
                        // read list.hint
                        listHint = list.hint;
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (list != null) {
                        // read list.helper
                        listHelper = list.helper;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (list != null) {
                        // read list.visible
                        listVisible = list.visible;
                    }
            }
        }
        // 0x22 is the presenter bit plus the first-bind bit.
        if ((dirtyFlags & 0x22L) != 0) {
    
                if (presenter != null) {
                    // read presenter.submitTagsClickListener
                    presenterSubmitTagsClickListener = presenter.submitTagsClickListener;
                    // read presenter.skipClickListener
                    presenterSkipClickListener = presenter.skipClickListener;
                    // read presenter.tagClickListener
                    presenterTagClickListener = presenter.tagClickListener;
                    // read presenter.statusLabelClickListener
                    presenterStatusLabelClickListener = presenter.statusLabelClickListener;
                }
        }
        // The views are written under the same mask as the reads, so when presenter is null its
        // listeners are set to null, which replaces any listeners set earlier.
        if ((dirtyFlags & 0x22L) != 0) {
            RecyclerBindings.setAdapterListener(this.firstList, presenterTagClickListener);
            RecyclerBindings.setAdapterListener(this.secondList, presenterStatusLabelClickListener);
            this.firstText.setOnClickListener(presenterSubmitTagsClickListener);
            this.thirdText.setOnClickListener(presenterSkipClickListener);
        }
        // firstText is enabled only while list.visible is true; with no list it is set to
        // disabled.
        if ((dirtyFlags & 0x31L) != 0) {
            this.firstText.setEnabled(listVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, listHelper);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.fourthText, listHint);
        }
    }
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): presenter
        flag 2 (0x4L): list.hint
        flag 3 (0x8L): list.helper
        flag 4 (0x10L): list.visible
        flag 5 (0x20L): initial binding
    flag mapping end*/
    
    @Override
    public void setPresenter(@Nullable app.profile2.TagSelectPresenter Presenter) {
        // updateRegistration moves the slot-1 observer from the old presenter to this one so that
        // its later changes arrive in onFieldChange. It runs before the field is stored.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the presenter property changed; super.requestRebind
        // then schedules executeBindings, which sees bit 0x2.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    
    
    @Override
    public void setList(@Nullable app.ui.state.PinState List) {
        // Uses the same order as setPresenter, with slot 0 and bit 0x1. Passing null unregisters
        // the old list, and the next pass writes the null-list defaults.
        updateRegistration(0, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
