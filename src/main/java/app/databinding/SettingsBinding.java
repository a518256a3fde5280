/*
 * Binds a settings screen to two observed objects: a BirthdayState whose visible flag enables one
 * text view and whose hint fills another, and a GuideGenderPresenter that supplies five click
 * listeners. Setters and onFieldChange() set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings() swaps the flags for zero and updates only the views whose
 * mask overlaps them. Bits: 0x1 the whole BirthdayState, 0x2 the presenter, 0x4 hint, 0x8 visible,
 * 0x10 the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.profile2.GuideGenderPresenter;
import app.ui.state.BirthdayState;

public class SettingsBinding extends ListEntryBinding {

    /**
     * Values are slots 7 to 17 of the bindings array; slots 1 to 6 are not listed, so
     * mapBindings() fills them from the views' binding tags.
     */
    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mRoot;

    public final TextView mTitleView;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297938, 7);
        sViewIds.put(2131297907, 8);
        sViewIds.put(2131297793, 9);
        sViewIds.put(2131296987, 10);
        sViewIds.put(2131296795, 11);
        sViewIds.put(2131297829, 12);
        sViewIds.put(2131296783, 13);
        sViewIds.put(2131297789, 14);
        sViewIds.put(2131296801, 15);
        sViewIds.put(2131297850, 16);
        sViewIds.put(2131297745, 17);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 18, null, sViewIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // 2 matches the two indexes that onFieldChange() handles.
        super(bindingComponent, rootView, 2,
                (ConstraintLayout) bindings[4],
                (ImageView) bindings[13],
                (ImageView) bindings[11],
                (ImageView) bindings[15],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[3],
                (TextView) bindings[17],
                (TextView) bindings[5],
                (TextView) bindings[14],
                (TextView) bindings[9],
                (TextView) bindings[12],
                (TextView) bindings[16],
                (TextView) bindings[8],
                (TextView) bindings[7]
        );
        this.root.setTag(null);
        this.topRow.setTag(null);
        this.middleRow.setTag(null);
        this.bottomRow.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // executeBindings() sets this view's click listener and enabled state, so its tag is cleared along with
        // the other bound views.
        this.mTitleView = (TextView) bindings[6];
        this.mTitleView.setTag(null);
        this.nameText.setTag(null);
        rootView.setTag(2131296582, this);
        synchronized (this) {
            // 0x10 is in every mask of executeBindings(), so the first pass binds every view.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing under one lock keeps a bit set by a concurrent change for the
            // next pass instead of losing it.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BirthdayState userState = this.mUserInfo;
        boolean userStateVisible = false;
        android.view.View.OnClickListener itemStateBirthdayClickListener = null;
        GuideGenderPresenter itemState = this.mItemDetail;
        android.view.View.OnClickListener itemStateFemaleClickListener = null;
        android.view.View.OnClickListener itemStateSecretClickListener = null;
        java.lang.String userStateHint = null;
        android.view.View.OnClickListener itemStateGenderPickerListener = null;
        android.view.View.OnClickListener itemStateMaleClickListener = null;

        // 0x1d is the union of 0x19 and 0x15, so BirthdayState is not read at all when only the
        // presenter bit 0x2 is set.
        if ((flags & 0x1dL) != 0) {
            // Example: onChangeUserState() with fieldId 51 sets 0x8. 0x8 & 0x19 is nonzero, so
            // visible is read and setEnabled() runs, while 0x8 & 0x15 is 0, so the hint text is
            // left alone.
            if (((flags & 0x19L) != 0) && (userState != null)) {
                userStateVisible = userState.visible;
            }
            if (((flags & 0x15L) != 0) && (userState != null)) {
                userStateHint = userState.hint;
            }
        }
        // All five listeners share bit 0x2, so replacing or changing the presenter rewires every
        // click target at once. A null presenter leaves them null, which removes the listeners
        // from the views.
        if ((flags & 0x12L) != 0) {
            if (itemState != null) {
                itemStateFemaleClickListener = itemState.femaleClickListener;
                itemStateSecretClickListener = itemState.secretClickListener;
                itemStateBirthdayClickListener = itemState.birthdayClickListener;
                itemStateGenderPickerListener = itemState.genderPickerListener;
                itemStateMaleClickListener = itemState.maleClickListener;
            }
        }
        if ((flags & 0x12L) != 0) {
            // The root gets the birthday listener and mTitleView the gender picker listener; the
            // three rows get female, male and secret in top, middle, bottom order.
            this.root.setOnClickListener(itemStateBirthdayClickListener);
            this.topRow.setOnClickListener(itemStateFemaleClickListener);
            this.middleRow.setOnClickListener(itemStateMaleClickListener);
            this.bottomRow.setOnClickListener(itemStateSecretClickListener);
            this.mTitleView.setOnClickListener(itemStateGenderPickerListener);
        }
        if ((flags & 0x19L) != 0) {
            // With a null BirthdayState the default false is written, disabling the view.
            this.mTitleView.setEnabled(userStateVisible);
        }
        if ((flags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, userStateHint);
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
        // index is the slot passed to updateRegistration(): 0 from setUserInfo(), 1 from
        // setItemDetail(); other indexes return false.
        switch (index) {
            case 0: {
                return onChangeUserState((BirthdayState) value, fieldId);
            }
            case 1: {
                return onChangeItemState((GuideGenderPresenter) value, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeUserState(BirthdayState state, int fieldId) {
        // fieldId 0 covers the whole object and sets the same bit as setUserInfo(); 2 and 51 set
        // the bits whose masks read hint and visible. A true return makes the caller request a
        // rebind; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 2: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 51: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemState(GuideGenderPresenter presenter, int fieldId) {
        // Only fieldId 0 is handled, so the listeners are re-read when the presenter as a whole is
        // reported changed, not for a single property.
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
    public void setItemDetail(GuideGenderPresenter presenter) {
        // Index 1 must match case 1 in onFieldChange(), just as index 0 in setUserInfo matches case 0.
        updateRegistration(1, presenter);
        this.mItemDetail = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property ids 40 here and 48 in setUserInfo() are reported to observers of the binding
        // itself; they are separate from mDirtyFlags.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setUserInfo(BirthdayState state) {
        updateRegistration(0, state);
        this.mUserInfo = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

}
