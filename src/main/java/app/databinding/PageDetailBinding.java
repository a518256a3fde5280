/*
 * Binds a page with a SwipeRefreshLayout root, an app bar with a collapsing toolbar, and a grid
 * list. Two observed objects drive it: a WeightState in local slot 0 and a MineFragment in local
 * slot 1. Each setter registers its object, sets that object's dirty bit and requests a rebind.
 * onFieldChange turns property changes into per-property bits of mDirtyFlags. executeBindings
 * takes and clears the bits, reads only the WeightState getters whose bits are set to drive view
 * visibility and text, and copies the MineFragment click listeners onto the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter2.BaseAdapter;
import com.example.baselibrary.widget.recylerview.MaxWidthRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.binding.RecyclerBindings;
import app.mine.home.MineFragment;
import app.ui.state.WeightState;

public class PageDetailBinding extends MainActivityBinding  {

    /**
     * Keys are view ids and values are slots in the 45-element bindings array. This map covers
     * only slots 24 to 44; mapBindings fills slots 0 to 23 from the binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296387, 24);
        sViewsWithIds.put(2131296545, 25);
        sViewsWithIds.put(2131296771, 26);
        sViewsWithIds.put(2131296499, 27);
        sViewsWithIds.put(2131296884, 28);
        sViewsWithIds.put(2131297011, 29);
        sViewsWithIds.put(2131296531, 30);
        sViewsWithIds.put(2131296817, 31);
        sViewsWithIds.put(2131297891, 32);
        sViewsWithIds.put(2131296995, 33);
        sViewsWithIds.put(2131297506, 34);
        sViewsWithIds.put(2131297667, 35);
        sViewsWithIds.put(2131297839, 36);
        sViewsWithIds.put(2131296533, 37);
        sViewsWithIds.put(2131297004, 38);
        sViewsWithIds.put(2131296869, 39);
        sViewsWithIds.put(2131297852, 40);
        sViewsWithIds.put(2131296755, 41);
        sViewsWithIds.put(2131297947, 42);
        sViewsWithIds.put(2131296781, 43);
        sViewsWithIds.put(2131296782, 44);
    }
    /**
     * Bits 0x1 to 0x2000 mark an object or one property as stale, and 0x4000 asks for a full
     * rebind. Every read and write mask in executeBindings contains 0x4000, so a full rebind
     * refreshes every bound view.
     */
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout coordinatorLayout;
    /**
     * An ImageView from slot 5 that has no field in the parent; it receives the same click
     * listener as editIcon.
     */
    public final ImageView mboundView5;

    public PageDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }

    private PageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not slot order. The 2 is
        // the count of local observable fields and matches the two cases in onFieldChange.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[24], (ConstraintLayout) bindings[27],
                (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[37],
                (CollapsingToolbarLayout) bindings[25], (ImageView) bindings[6], (ImageView) bindings[2],
                (ImageView) bindings[26], (ImageView) bindings[43], (ImageView) bindings[44],
                (ImageView) bindings[20], (ImageView) bindings[41], (ImageView) bindings[31],
                (ImageView) bindings[39], (ImageView) bindings[28], (ImageView) bindings[17],
                (LinearLayout) bindings[9], (LinearLayout) bindings[14], (ConstraintLayout) bindings[33],
                (LinearLayout) bindings[38], (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[18],
                (LinearLayout) bindings[7], (LinearLayout) bindings[12], (View) bindings[11],
                (View) bindings[21], (MaxWidthRecyclerView) bindings[34], (RecyclerView) bindings[23],
                (SwipeRefreshLayout) bindings[0], (Toolbar) bindings[35], (TextView) bindings[4],
                (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[19],
                (TextView) bindings[16], (TextView) bindings[36], (TextView) bindings[3],
                (TextView) bindings[40], (TextView) bindings[32], (TextView) bindings[8],
                (TextView) bindings[13], (View) bindings[42]);
        // Clears the layout tag that each bound view carried, so no bound view keeps a leftover
        // tag once mapBindings has located it.
        this.topLayout.setTag(null);
        this.editIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.levelIcon.setTag(null);
        this.infoLayout.setTag(null);
        this.statsLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.bottomBarLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.gridList.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.subTitle.setTag(null);
        this.userName.setTag(null);
        this.userDate.setTag(null);
        this.nameText.setTag(null);
        this.costText.setTag(null);
        this.toastText.setTag(null);
        this.levelText.setTag(null);
        // the root view keeps a reference to its binding
        root.setTag(2131296582, this);
        synchronized(this) {
                // Only the full-rebind bit is set, so the first pass reads every getter and sets
                // every view. Bits from later setters are OR-ed in, and the first pass still does
                // everything.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a bit from a setter whose pass has not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setObservable(WeightState Observable) {
        // updateRegistration ties the object to local slot 0, so its property changes come back
        // through onFieldChange with localFieldId 0. Passing a different object drops the listener
        // on the previous one.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            // Every WeightState read mask contains 0x1, so replacing the object re-reads all of
            // its getters.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the variable changed. requestRebind then
        // schedules executeBindings instead of running it now, so several setters in a row share
        // one pass.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MineFragment ViewModel) {
        // Same sequence for local slot 1. Bit 0x2 reaches only the listener block, because 0x7ffd
        // leaves it out of the WeightState reads.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the data binding library to request a rebind; unknown slots return
        // false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((WeightState) object, fieldId);
            case 1 :
                return onChangeViewModel((MineFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(WeightState Observable, int fieldId) {
        // Field id 0 means the whole WeightState changed and sets 0x1. Every other recognised
        // field id sets one bit that appears in exactly one read mask and one write mask in
        // executeBindings. Unknown ids return false, so they cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MineFragment ViewModel, int fieldId) {
        // Only field id 0 sets 0x2 and every other MineFragment property change is ignored. The
        // listeners are therefore re-read only after setViewModel, a field-0 change or a full
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under one lock, so a change that arrives during the pass
        // sets a fresh bit and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each object is read once into a local, so the whole pass works on the same objects even
        // if a setter replaces a field meanwhile.
        WeightState observable = this.mObservable;
        MineFragment viewModel = this.mViewModel;
        // These defaults remain when the object is null or its bit is clear. A default is written
        // only where the view's mask matches, so with a null WeightState the affected visibilities
        // become 0 (View.VISIBLE) and the affected texts become null.
        int observableEvent = 0;
        int observablePassword = 0;
        int observableMessage = 0;
        int observableShopNumBtnShow = 0;
        String observableValue = null;
        String observableActionTitle = null;
        String observableBio = null;
        String observableDownload = null;
        String observableBackButtonImage = null;
        String observableBackHint = null;
        String observableActionDescription = null;
        String observableApprovalStatus = null;
        BaseAdapter.OnItemClickListener viewModelItemListener = null;
        View.OnClickListener viewModelOnTaskRecordClick = null;
        View.OnClickListener viewModelOnQrClick = null;
        View.OnClickListener viewModelOnTaskRecordMoreClick = null;
        View.OnClickListener viewModelOnEditClick = null;
        View.OnClickListener viewModelOnMoreClick = null;
        View.OnClickListener viewModelOnThanksClick = null;
        View.OnClickListener viewModelOnTaskRecordMoreTitleClick = null;
        View.OnClickListener viewModelOnThanksIconClick = null;
        View.OnClickListener viewModelOnTicketsClick = null;

        // 0x7ffd is every bit from 0x1 to 0x4000 except 0x2, so a pass caused only by the
        // MineFragment skips all WeightState reads.
        if ((dirtyFlags & 0x7ffdL) != 0) {


            // Each read mask is 0x4000 plus 0x1 plus one property bit. Here 0x6001 adds 0x2000,
            // and the getRows result later becomes the visibility of gridList.
            if (((dirtyFlags & 0x6001L) != 0) && (observable != null)) {
                    // read observable.password
                    observablePassword = observable.getRows();
            }
            if (((dirtyFlags & 0x4801L) != 0) && (observable != null)) {
                    // read observable.shopNumBtnShow
                    observableShopNumBtnShow = observable.getPadding();
            }
            if (((dirtyFlags & 0x4041L) != 0) && (observable != null)) {
                    // read observable.message
                    observableMessage = observable.getColumns();
            }
            if (((dirtyFlags & 0x4401L) != 0) && (observable != null)) {
                    // read observable.value
                    observableValue = observable.getMinValue();
            }
            if (((dirtyFlags & 0x4081L) != 0) && (observable != null)) {
                    // read observable.actionTitle
                    observableActionTitle = observable.getStep();
            }
            if (((dirtyFlags & 0x4101L) != 0) && (observable != null)) {
                    // read observable.bio
                    observableBio = observable.getCurrentValue();
            }
            if (((dirtyFlags & 0x4021L) != 0) && (observable != null)) {
                    // read observable.download
                    observableDownload = observable.getUnit();
            }
            if (((dirtyFlags & 0x4005L) != 0) && (observable != null)) {
                    // read observable.backButtonImage
                    observableBackButtonImage = observable.getTitle();
            }
            // 0x5001 adds 0x1000. getIndex is read here, and its int is used as topLayout's
            // visibility.
            if (((dirtyFlags & 0x5001L) != 0) && (observable != null)) {
                    // read observable.event
                    observableEvent = observable.getIndex();
            }
            if (((dirtyFlags & 0x4009L) != 0) && (observable != null)) {
                    // read observable.backHint
                    observableBackHint = observable.getDefaultValue();
            }
            if (((dirtyFlags & 0x4011L) != 0) && (observable != null)) {
                    // read observable.actionDescription
                    observableActionDescription = observable.getMaxValue();
            }
            if (((dirtyFlags & 0x4201L) != 0) && (observable != null)) {
                    // read observable.approvalStatus
                    observableApprovalStatus = observable.getHelper();
            }
        }
        // All ten listeners are fetched, one getter each, whenever 0x2 or 0x4000 is set; a null
        // MineFragment leaves all of them null.
        if (((dirtyFlags & 0x4002L) != 0) && (viewModel != null)) {
                    viewModelItemListener = viewModel.getItemClickListener();
                    viewModelOnTaskRecordClick = viewModel.getFollowClick();
                    viewModelOnQrClick = viewModel.getAvatarClick();
                    viewModelOnTaskRecordMoreClick = viewModel.getFansClick();
                    viewModelOnEditClick = viewModel.getUserTagClick();
                    viewModelOnMoreClick = viewModel.getSettingClick();
                    viewModelOnThanksClick = viewModel.getGiftClick();
                    viewModelOnTaskRecordMoreTitleClick = viewModel.getFollowingClick();
                    viewModelOnThanksIconClick = viewModel.getCollectionClick();
                    viewModelOnTicketsClick = viewModel.getStoreClick();
        }
        if ((dirtyFlags & 0x5001L) != 0) {

                    // The int from getIndex is passed unchanged as the visibility value, with no
                    // mapping in between.
                    this.topLayout.setVisibility(observableEvent);
        }
        if ((dirtyFlags & 0x4002L) != 0) {

                    // A null MineFragment's listeners are passed through as null, so the views
                    // lose their previous click handlers.
                    this.editIcon.setOnClickListener(viewModelOnEditClick);
                    this.moreIcon.setOnClickListener(viewModelOnMoreClick);
                    this.avatarImage.setOnClickListener(viewModelOnQrClick);
                    this.levelIcon.setOnClickListener(viewModelOnThanksIconClick);
                    this.infoLayout.setOnClickListener(viewModelOnThanksClick);
                    this.statsLayout.setOnClickListener(viewModelOnTicketsClick);
                    this.footerLayout.setOnClickListener(viewModelOnTaskRecordMoreClick);
                    this.tabLayout.setOnClickListener(viewModelOnTaskRecordMoreTitleClick);
                    this.bottomBarLayout.setOnClickListener(viewModelOnTaskRecordClick);
                    this.mboundView5.setOnClickListener(viewModelOnEditClick);
                    // gridList receives the item listener through RecyclerBindings in the same
                    // pass, under the same 0x4002 mask as the click listeners.
                    RecyclerBindings.setAdapterListener(this.gridList, viewModelItemListener);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

                    // The dividers and gridList take their visibility from getColumns, getPadding
                    // and getRows, each only when its own bit, 0x1 or 0x4000 is set.
                    this.topDivider.setVisibility(observableMessage);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

                    this.bottomDivider.setVisibility(observableShopNumBtnShow);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

                    this.gridList.setVisibility(observablePassword);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

                    // Text writes go through TextViewBindingAdapter.setText, which skips a write
                    // when the text is unchanged. titleText takes getDefaultValue under bit 0x8.
                    TextViewBindingAdapter.setText(this.titleText, observableBackHint);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

                    TextViewBindingAdapter.setText(this.subTitle, observableDownload);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

                    TextViewBindingAdapter.setText(this.userName, observableBio);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

                    TextViewBindingAdapter.setText(this.userDate, observableValue);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

                    TextViewBindingAdapter.setText(this.nameText, observableApprovalStatus);
        }
        // costText takes getTitle under bit 0x4, the bit set for field id 50.
        if ((dirtyFlags & 0x4005L) != 0) {

                    TextViewBindingAdapter.setText(this.costText, observableBackButtonImage);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

                    TextViewBindingAdapter.setText(this.toastText, observableActionDescription);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

                    // levelText takes getStep under bit 0x80, the bit set for field id 65.
                    TextViewBindingAdapter.setText(this.levelText, observableActionTitle);
        }
    }

// flag mapping
    // flag 0: observable
    // flag 1: viewModel
    // flag 2: observable.backButtonImage
    // flag 3: observable.backHint
    // flag 4: observable.actionDescription
    // flag 5: observable.download
    // flag 6: observable.message
    // flag 7: observable.actionTitle
    // flag 8: observable.bio
    // flag 9: observable.approvalStatus
    // flag 10: observable.value
    // flag 11: observable.shopNumBtnShow
    // flag 12: observable.event
    // flag 13: observable.password
    // flag 14: rebind everything
}
