/*
 * Binds a step-detail screen to a LabelState (local field 0) and an InvitationPresenter (local
 * field 1). Setters and onFieldChange record what changed as bits in mDirtyFlags: 0x1 overview,
 * 0x2 stepModel, 0x4/0x8/0x10 single overview properties, and 0x20 invalidate all. A scheduled
 * executeBindings then takes a snapshot of the bits and clears them. It uses masks to re-read only
 * the overview strings and presenter listeners that the set bits cover, and writes them to three
 * labels and four click targets. Views in slots 0 to 7 were found by tag, and slots 8 to 14 by ID.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.example.baselibrary.widget.nav.CommonActionBar;

import app.invite2.InvitationPresenter;
import app.ui.state.LabelState;
import net.mirinor.common.widget.stepview.HorizontalStepView;

public class StepDetailBinding extends StepBinding  {

    /**
     * Starts at slot 8 because slots 0 to 7 are the root and the seven views that carry binding
     * expressions, which mapBindings finds by their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296466, 8);
        sViewsWithIds.put(2131296894, 9);
        sViewsWithIds.put(2131297813, 10);
        sViewsWithIds.put(2131296946, 11);
        sViewsWithIds.put(2131296947, 12);
        sViewsWithIds.put(2131296720, 13);
        sViewsWithIds.put(2131296993, 14);
    }

    public StepDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, covering the eight tagged views and the seven ID-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private StepDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in StepBinding's parameter order, not slot order, so the indexes
        // jump around; each cast fails if the view under that slot has another type.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (CommonActionBar) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (HorizontalStepView) bindings[13]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        // Clears the tags of exactly the eight views mapBindings found by tag (slots 0 to 7).
        this.cycleLabel.setTag(null);
        this.descriptionText.setTag(null);
        this.container.setTag(null);
        this.croupierImage.setTag(null);
        this.inputLabel.setTag(null);
        this.shareLabel.setTag(null);
        this.sloganText.setTag(null);
        this.subtitleText.setTag(null);
        // marks the root view as owned by this binding
        root.setTag(2131296582, this);
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so the first pass writes all texts and listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 is the overview, 1 is the step model, and anything
        // else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOverview((LabelState) object, fieldId);
            case 1 :
                return onChangeStepModel((InvitationPresenter) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeOverview(LabelState Overview, int fieldId) {
        // Each matched field id sets one bit: 0 sets 0x1, 31 sets 0x4, 30 sets 0x8 and 32 sets
        // 0x10, as listed in the flag mapping. An unmatched id returns false and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the presenter is tracked, through bit 0x2; the listeners are
     * re-read from the presenter in executeBindings.
     */
    private boolean onChangeStepModel(InvitationPresenter StepModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOverview(@Nullable LabelState Overview) {
        // Registers the new object in slot 0 so its later changes reach onChangeOverview; passing
        // null leaves the slot with nothing to observe.
        updateRegistration(0, Overview);
        this.mOverview = Overview;
        // Bit 0x1 is set before requestRebind, so the pass that runs is sure to see it and refresh
        // all three overview texts.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setStepModel(@Nullable InvitationPresenter StepModel) {
        // Same sequence for slot 1: register the observer, store the field, set 0x2, notify, then
        // rebind.
        updateRegistration(1, StepModel);
        this.mStepModel = StepModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String overviewWelcomeClick = null;
        java.lang.String overviewManageClick = null;
        // Fields are read into locals once, so every branch in this pass works from the same
        // objects even if a setter runs meanwhile.
        LabelState overview = mOverview;
        java.lang.String overviewPrimary = null;
        InvitationPresenter stepModel = mStepModel;
        View.OnClickListener overviewAttachClickAndroidViewViewOnClickListener = null;
        View.OnClickListener stepModelJShareCopyAndroidViewViewOnClickListener = null;
        View.OnClickListener stepModelKShareListOpenAndroidViewViewOnClickListener = null;
        View.OnClickListener stepModelLInputShareAndroidViewViewOnClickListener = null;

        // 0x3d is 0x1|0x4|0x8|0x10|0x20, meaning any overview-related bit or invalidate all; a
        // stepModel-only change (0x2) skips all overview reads.
        if ((dirtyFlags & 0x3dL) != 0) {
                // Each inner mask is 0x1 | 0x20 plus one property bit. For example, flags 0x8
                // (field id 30) match only 0x29, so only getText is read and only inputLabel is
                // rewritten.
                if ((dirtyFlags & 0x29L) != 0) {
                        // With a null overview the strings stay null and null is passed to
                        // setText.
                        if (overview != null) {
                            // read overview.welcomeClick
                            overviewWelcomeClick = overview.getText();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (overview != null) {
                            // read overview.manageClick
                            overviewManageClick = overview.getSecondary();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (overview != null) {
                            // read overview.primary
                            overviewPrimary = overview.primary;
                        }
                }
        }
        // 0x22 is 0x2|0x20, so the listeners are reloaded when the presenter is replaced or on a
        // full rebind; with a null presenter all four stay null.
        if ((dirtyFlags & 0x22L) != 0) {
            if (stepModel != null) {
                stepModelKShareListOpenAndroidViewViewOnClickListener = stepModel.recordClickListener;
                stepModelJShareCopyAndroidViewViewOnClickListener = stepModel.copyCodeClickListener;
                stepModelLInputShareAndroidViewViewOnClickListener = stepModel.inputClickListener;
                overviewAttachClickAndroidViewViewOnClickListener = stepModel.shareClickListener;
            }
        }
        // Passing null listeners here removes whatever click handlers the views had before.
        if ((dirtyFlags & 0x22L) != 0) {
            this.cycleLabel.setOnClickListener(stepModelLInputShareAndroidViewViewOnClickListener);
            this.descriptionText.setOnClickListener(overviewAttachClickAndroidViewViewOnClickListener);
            this.subtitleText.setOnClickListener(stepModelKShareListOpenAndroidViewViewOnClickListener);
            this.croupierImage.setOnClickListener(stepModelJShareCopyAndroidViewViewOnClickListener);
        }
        // Uses the same masks as the reads above, so a label is only written in a pass where its
        // value was freshly read.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.inputLabel, overviewWelcomeClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.shareLabel, overviewManageClick);
        }
        // For example, after setOverview the flags are 0x1, which matches all three text masks but
        // not 0x22, so the texts update while the click listeners are left as they were.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.sloganText, overviewPrimary);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overview
        flag 1 (0x2L): stepModel
        flag 2 (0x4L): overview.primary
        flag 3 (0x8L): overview.welcomeClick
        flag 4 (0x10L): overview.manageClick
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
