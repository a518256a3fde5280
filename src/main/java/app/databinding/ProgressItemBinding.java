/*
 * Binds one weekly-task progress card from two variables. A WeekTaskViewState at local field 0
 * drives three task frames with icons, a progress bar and four text views; a WeekTaskFragment2 at
 * local field 1 supplies the three frame click listeners. setSummary() and setStatus() register
 * the variable, store it, set its dirty bit and request a rebind. Property changes on the state
 * reach onFieldChange() and set one bit per property. executeBindings() snapshots and clears the
 * flags under the lock, reads only the values whose masks match, and writes only the views those
 * same masks guard.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.R;
import app.binding.ImageBindings;
import app.redeem.ui.WeekTaskFragment2;
import app.redeem.ui.WeekTaskViewState;

public class ProgressItemBinding extends ProgressPanelBinding {

    /**
     * Indices 12-15 are the four containers found by id. Indices 1-11 are tagged views whose tags
     * are cleared below, and index 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_layout, 12);
        sViewsWithIds.put(R.id.left_layout, 13);
        sViewsWithIds.put(R.id.middle_layout, 14);
        sViewsWithIds.put(R.id.right_layout, 15);
    }

    // Bit 0: whole item state, bit 1: status listeners, bits 2-16: single item state fields, bit 17: full rebind.
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;

    public ProgressItemBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 16 covers indices 0-15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed variables that onFieldChange() routes: 0 for item state
        // and 1 for status.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (net.mirinor.common.widget.TextFollowingProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.frameStart.setTag(null);
        this.frameCenter.setTag(null);
        this.frameEnd.setTag(null);
        this.iconStart.setTag(null);
        this.iconCenter.setTag(null);
        this.iconEnd.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[11];
        this.subtitleText.setTag(null);
        this.countText = (TextView) bindings[9];
        this.countText.setTag(null);
        this.progressBar.setTag(null);
        this.captionText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 initializer with bit 17 alone. Every mask tested in executeBindings() includes
        // 0x20000, so the first pass writes every view.
        synchronized(this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A change arriving during the pass then
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // With a null state every String reads as null and every int as 0, which as a visibility
        // is View.VISIBLE and as the progress max is 0.
        WeekTaskViewState itemState = mSummary;
        WeekTaskFragment2 status = mStatus;
        String itemStateStateUrl3;
        int itemStateVisibilityA;
        String itemStateStateUrl1;
        int itemStateThreshold0;
        int itemStateProgress;
        int itemStateVisibilityTaskA;
        int itemStateVisibilityTaskC;
        String itemStateStateUrl2;
        String itemStateLabel;
        int itemStateVisibilityC;
        int itemStateVisibilityB;
        int itemStateVisibilityTaskB;
        String itemStateCount;
        String itemStateThreshold3;
        String itemStateTitle;
        // 0x3fffd is bit 0 and bits 2-17, every bit that can change a state-derived value. A pass
        // dirtied only by bit 1 (status) skips all state reads.
        if ((dirtyFlags & 0x3fffdL) != 0L) {
            // Each mask combines bit 0 (whole state), bit 17 (full rebind) and the bit of one
            // property. For example, 0x20081 is bits 0, 7 and 17, and bit 7 (0x80) is set when
            // fieldId 8 changes. A change to that property alone therefore rereads only
            // getSecondVisibilityB().
            itemStateVisibilityTaskB = (dirtyFlags & 0x20081L) != 0L && itemState != null ? itemState.getSecondVisibilityB() : 0;
            itemStateVisibilityB = (dirtyFlags & 0x20005L) != 0L && itemState != null ? itemState.getFirstVisibilityA() : 0;
            itemStateStateUrl3 = (dirtyFlags & 0x20201L) != 0L && itemState != null ? itemState.getStateUrl3() : null;
            itemStateThreshold0 = (dirtyFlags & 0x20801L) != 0L && itemState != null ? itemState.threshold0 : 0;
            itemStateVisibilityA = (dirtyFlags & 0x20011L) != 0L && itemState != null ? itemState.getFirstVisibilityB() : 0;
            itemStateVisibilityC = (dirtyFlags & 0x20101L) != 0L && itemState != null ? itemState.getThirdVisibilityA() : 0;
            itemStateStateUrl1 = (dirtyFlags & 0x20009L) != 0L && itemState != null ? itemState.getStateUrl1() : null;
            // The progress value comes from getFourthVisibility(). It is guarded by bit 12
            // (0x1000), which fieldId 57 sets, and it feeds setProgress() below.
            itemStateProgress = (dirtyFlags & 0x21001L) != 0L && itemState != null ? itemState.getFourthVisibility() : 0;
            itemStateStateUrl2 = (dirtyFlags & 0x20041L) != 0L && itemState != null ? itemState.getStateUrl2() : null;
            // The count text reads the public field threshold1 under bit 14 (0x4000, set by
            // fieldId 36).
            itemStateCount = (dirtyFlags & 0x24001L) != 0L && itemState != null ? itemState.threshold1 : null;
            itemStateTitle = (dirtyFlags & 0x28001L) != 0L && itemState != null ? itemState.getLikesText() : null;
            itemStateThreshold3 = (dirtyFlags & 0x30001L) != 0L && itemState != null ? itemState.threshold3 : null;
            itemStateLabel = (dirtyFlags & 0x22001L) != 0L && itemState != null ? itemState.threshold2 : null;
            itemStateVisibilityTaskC = (dirtyFlags & 0x20401L) != 0L && itemState != null ? itemState.getThirdVisibilityB() : 0;
            itemStateVisibilityTaskA = (dirtyFlags & 0x20021L) != 0L && itemState != null ? itemState.getSecondVisibilityA() : 0;
        } else {
            itemStateThreshold3 = null;
            itemStateStateUrl2 = null;
            itemStateCount = null;
            itemStateStateUrl3 = null;
            itemStateStateUrl1 = null;
            itemStateTitle = null;
            itemStateLabel = null;
            itemStateVisibilityC = 0;
            itemStateVisibilityTaskB = 0;
            itemStateVisibilityTaskC = 0;
            itemStateVisibilityA = 0;
            itemStateVisibilityB = 0;
            itemStateVisibilityTaskA = 0;
            itemStateThreshold0 = 0;
            itemStateProgress = 0;
        }
        // Listeners depend only on bits 1 and 17, so a state change never rewires the click
        // listeners.
        long statusFlags = dirtyFlags & 0x20002L;
        View.OnClickListener itemStart;
        View.OnClickListener itemCenter;
        View.OnClickListener itemEnd;
        // A null status with its bit set clears all three listeners.
        if (statusFlags != 0L && status != null) {
            itemEnd = status.thirdTaskClickListener;
            itemCenter = status.secondTaskClickListener;
            itemStart = status.firstTaskClickListener;
        } else {
            itemStart = null;
            itemCenter = null;
            itemEnd = null;
        }
        // Listeners are written only when the status bits are dirty; otherwise they keep their
        // last value.
        if (statusFlags != 0L) {
            this.frameStart.setOnClickListener(itemStart);
            this.frameCenter.setOnClickListener(itemCenter);
            this.frameEnd.setOnClickListener(itemEnd);
        }
        // Each view write uses the same mask as the value read for it above. A value left at its
        // default because its bit was clean is therefore never written.
        if ((dirtyFlags & 0x20011L) != 0L) {
            this.frameStart.setVisibility(itemStateVisibilityA);
        }
        if ((dirtyFlags & 0x20081L) != 0L) {
            this.frameCenter.setVisibility(itemStateVisibilityTaskB);
        }
        if ((dirtyFlags & 0x20401L) != 0L) {
            this.frameEnd.setVisibility(itemStateVisibilityTaskC);
        }
        if ((dirtyFlags & 0x20005L) != 0L) {
            this.iconStart.setVisibility(itemStateVisibilityB);
        }
        if ((dirtyFlags & 0x20009L) != 0L) {
            // The URL is passed through even when it is null; ImageBindings.loadImage decides how
            // that case is handled.
            ImageBindings.loadImage(this.iconStart, itemStateStateUrl1);
        }
        if ((dirtyFlags & 0x20021L) != 0L) {
            this.iconCenter.setVisibility(itemStateVisibilityTaskA);
        }
        if ((dirtyFlags & 0x20041L) != 0L) {
            ImageBindings.loadImage(this.iconCenter, itemStateStateUrl2);
        }
        if ((dirtyFlags & 0x20101L) != 0L) {
            this.iconEnd.setVisibility(itemStateVisibilityC);
        }
        if ((dirtyFlags & 0x20201L) != 0L) {
            ImageBindings.loadImage(this.iconEnd, itemStateStateUrl3);
        }
        if ((dirtyFlags & 0x28001L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, itemStateTitle);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, itemStateThreshold3);
        }
        if ((dirtyFlags & 0x24001L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, itemStateCount);
        }
        // The max comes from the public field threshold0, guarded by bit 11 (0x800), which fieldId
        // 58 sets.
        if ((dirtyFlags & 0x20801L) != 0L) {
            this.progressBar.setMax(itemStateThreshold0);
        }
        if ((dirtyFlags & 0x21001L) != 0L) {
            this.progressBar.setProgress(itemStateProgress);
        }
        // Bit 13 (0x2000, set by fieldId 39) rewrites only the caption, from threshold2.
        if ((dirtyFlags & 0x22001L) != 0L) {
            TextViewBindingAdapter.setText(this.captionText, itemStateLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        // Local field 0 is the item state and 1 is the status; any other id returns false.
        switch (localFieldId) {
        case 0:
            return onChangeItemState((WeekTaskViewState) variable, bindingComponentLayoutId);
        case 1:
            return onChangeStatus((WeekTaskFragment2) variable, bindingComponentLayoutId);
        }
        return false;
    }
    /**
     * Maps each observable property id to one dirty bit. fieldId 0 (whole object) sets bit 0. Ids
     * 5-13 set bits 2-10 in a non-sequential order: 7 sets 0x4, 6 sets 0x8, 5 sets 0x10, 10 sets
     * 0x20, and so on. Ids 58, 57, 39, 36, 37 and 38 set bits 11-16. Unlisted ids return false, so
     * no rebind is requested.
     */
    private boolean onChangeItemState(WeekTaskViewState ItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * For status only the whole-object notification counts; changes to its individual listener
     * fields set no bit.
     */
    private boolean onChangeStatus(WeekTaskFragment2 Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSummary(WeekTaskViewState ItemState) {
        updateRegistration(0, ItemState);
        this.mSummary = ItemState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }
    @Override
    public void setStatus(WeekTaskFragment2 Status) {
        // Same sequence as setSummary, using local field 1, bit 1 and property id 40, so only the
        // three click listeners are rewritten.
        updateRegistration(1, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
}
