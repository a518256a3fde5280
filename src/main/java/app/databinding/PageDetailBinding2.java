/*
 * Binds a coordinator layout of images, texts and two lists to a ProfileState model and a
 * UserProfileViewModel handler. Each model property the page reads has its own bit in mDirtyFlags:
 * setters and onFieldChange raise bits, and executeBindings reads only the values whose property
 * bit, the model bit 0x1 or the rebind-all bit 0x1000 is set. It then pushes those values into
 * text, visibility and click state. Handler listeners are applied as a group under bit 0x2, except
 * the one on footerText, which shares its mask with the clickable value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.mine.home.UserProfileViewModel;
import app.ui.state.ProfileState;

public class PageDetailBinding2 extends MainPageBinding {

    /**
     * Views found by id go to slots 12 to 23; slots 0 to 11 are the views whose tags the
     * constructor clears, giving the 24-slot array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131296387, 12);
        VIEW_IDS.put(2131296330, 13);
        VIEW_IDS.put(2131296771, 14);
        VIEW_IDS.put(2131296499, 15);
        VIEW_IDS.put(2131296884, 16);
        VIEW_IDS.put(2131296531, 17);
        VIEW_IDS.put(2131296817, 18);
        VIEW_IDS.put(2131297820, 19);
        VIEW_IDS.put(2131297652, 20);
        VIEW_IDS.put(2131297667, 21);
        VIEW_IDS.put(2131296769, 22);
        VIEW_IDS.put(2131296406, 23);
    }
    // views
    @NonNull
    public final android.widget.TextView titleText2;
    @NonNull
    public final android.widget.TextView subtitleText2;

    public PageDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, VIEW_IDS));
    }
    private PageDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots are 0 for the model and 1 for the handler, as registered by the
        // two setters.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (net.mirinor.common.widget.BackgroundMessageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.example.baselibrary.widget.recylerview.MaxWidthRecyclerView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared on the twelve views in slots 0 to 11; the id-mapped views are passed
        // through untouched.
        this.coordinatorLayout.setTag(null);
        this.topLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.backIcon.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[11];
        this.titleText2.setTag(null);
        this.subtitleText2 = (android.widget.TextView) bindings[2];
        this.subtitleText2.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.footerText.setTag(null);
        // register this binding on its root view
        root.setTag(2131296582, this);
        synchronized(this) {
            // Starts with only the rebind-all bit 0x1000. Every mask in executeBindings includes
            // 0x1000, so the first pass reads each value whose source is non-null.
            mDirtyFlags = 0x1000L;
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
    public void setMainModel(@Nullable app.ui.state.ProfileState MainModel) {
        // Slot 0 registration makes later model changes arrive in onChangeMainModel; bit 0x1 is in
        // every model mask, so a new model refreshes every model-driven view.
        updateRegistration(0, MainModel);
        this.mMainModel = MainModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setMainHandler(@Nullable app.mine.home.UserProfileViewModel MainHandler) {
        // Bit 0x2 reaches the listener mask 0x1002 and the footer mask 0x1803, so a new handler
        // rewires all five listeners, and footerText's clickable value is also recomputed from the
        // model.
        updateRegistration(1, MainHandler);
        this.mMainHandler = MainHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainModel((app.ui.state.ProfileState) object, fieldId);
            case 1 :
                return onChangeMainHandler((app.mine.home.UserProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each listed property id raises its own bit, from 0x4 for id 47 up to 0x800 for id 75, and
     * fieldId 0, a whole-object change, raises the model bit 0x1; an unlisted id returns false and
     * the change is ignored. For example, id 50 sets 0x8, which only the 0x1009 mask tests, so
     * just statusText and countText get new text.
     */
    private boolean onChangeMainModel(ProfileState MainModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any handler change other than fieldId 0 is ignored.
     */
    private boolean onChangeMainHandler(UserProfileViewModel MainHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a change that arrives mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainModelName = null;
        java.lang.String mainModelSubtitle = null;
        java.lang.String mainModelAge = null;
        java.lang.String mainModelWeight = null;
        int mainModelDiscussVisibility = 0;
        int mainModelGiftValueVisibility = 0;
        int mainModelQuoteImageVisibility = 0;
        java.lang.String mainModelVoteCountText = null;
        int mainModelVoteCountVisibility = 0;
        boolean mainModelVoteCountClickable = false;
        app.ui.state.ProfileState mainModel = this.mMainModel;
        android.view.View.OnClickListener mainHandlerAvatarClickListener = null;
        android.view.View.OnClickListener mainHandlerFollowClickListener = null;
        app.ui.adapter2.BaseAdapter.OnItemClickListener mainHandlerItemClickListener = null;
        android.view.View.OnClickListener mainHandlerMoreClickListener = null;
        android.view.View.OnClickListener mainHandlerMessageClickListener = null;
        app.mine.home.UserProfileViewModel mainHandler = this.mMainHandler;

        // 0x1fff covers every model and handler bit plus rebind-all. Inside, each read has its own
        // mask of model bit 0x1, one property bit and 0x1000, and it is skipped when the model is
        // null. The view then gets the default null, false or 0, and 0 is View.VISIBLE.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1101L) != 0 && mainModel != null) {
                // read mainModel.quoteImageVisibility
                mainModelQuoteImageVisibility = mainModel.weight;
            }
            if ((dirtyFlags & 0x1041L) != 0 && mainModel != null) {
                // read mainModel.discussVisibility
                mainModelDiscussVisibility = mainModel.getMaxLength();
            }
            if ((dirtyFlags & 0x1401L) != 0 && mainModel != null) {
                // read mainModel.voteCountVisibility
                mainModelVoteCountVisibility = mainModel.getCount();
            }
            // This mask also holds the handler bit 0x2, so the clickable value is re-read whenever
            // the handler changes, not only the model.
            if ((dirtyFlags & 0x1803L) != 0 && mainModel != null) {
                // read mainModel.voteCountClickable
                mainModelVoteCountClickable = mainModel.getVisible();
            }
            if ((dirtyFlags & 0x1009L) != 0 && mainModel != null) {
                // read mainModel.subtitle
                mainModelSubtitle = mainModel.subtitle;
            }
            // Trace: a property 47 change sets 0x4, which only mask 0x1005 contains, so
            // getRightIcon is read here and becomes the text of subtitleText2.
            if ((dirtyFlags & 0x1005L) != 0 && mainModel != null) {
                // read mainModel.name
                mainModelName = mainModel.getRightIcon();
            }
            if ((dirtyFlags & 0x1081L) != 0 && mainModel != null) {
                // read mainModel.giftValueVisibility
                mainModelGiftValueVisibility = mainModel.getAge();
            }
            if ((dirtyFlags & 0x1201L) != 0 && mainModel != null) {
                // read mainModel.voteCountText
                mainModelVoteCountText = mainModel.getHint();
            }
            if ((dirtyFlags & 0x1021L) != 0 && mainModel != null) {
                // read mainModel.weight
                mainModelWeight = mainModel.getHelper();
            }
            if ((dirtyFlags & 0x1011L) != 0 && mainModel != null) {
                // read mainModel.age
                mainModelAge = mainModel.getSummary();
            }
        }
        // The four listeners in the inner 0x1002 block are read only when the handler bit or
        // rebind-all is set. followClickListener is read on any 0x1803 change, including model bit
        // 0x1 or property bit 0x800.
        if ((dirtyFlags & 0x1803L) != 0) {
            if ((dirtyFlags & 0x1002L) != 0 && mainHandler != null) {
                // read mainHandler.avatarClickListener
                mainHandlerAvatarClickListener = mainHandler.avatarClickListener;
                // read mainHandler.itemClickListener
                mainHandlerItemClickListener = mainHandler.itemClickListener;
                // read mainHandler.messageClickListener
                mainHandlerMessageClickListener = mainHandler.messageClickListener;
                // read mainHandler.moreClickListener
                mainHandlerMoreClickListener = mainHandler.moreClickListener;
            }
            if (mainHandler != null) {
                // read mainHandler.followClickListener
                mainHandlerFollowClickListener = mainHandler.followClickListener;
            }
        }
        // Each apply block uses the same mask as its read above, so a view is touched only when
        // its value was just read.
        if ((dirtyFlags & 0x1081L) != 0) {
            this.topLayout.setVisibility(mainModelGiftValueVisibility);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            this.avatarImage.setOnClickListener(mainHandlerAvatarClickListener);
            this.backIcon.setOnClickListener(mainHandlerMoreClickListener);
            this.titleText2.setOnClickListener(mainHandlerMessageClickListener);
            app.binding.RecyclerBindings.setAdapterListener(this.recyclerView, mainHandlerItemClickListener);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText2, mainModelName);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.recyclerView.setVisibility(mainModelQuoteImageVisibility);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, mainModelWeight);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, mainModelAge);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // statusText and countText both take the subtitle field, so the two are kept
            // identical.
            TextViewBindingAdapter.setText(this.statusText, mainModelSubtitle);
            TextViewBindingAdapter.setText(this.countText, mainModelSubtitle);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.statusText.setVisibility(mainModelDiscussVisibility);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, mainModelVoteCountText);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.footerText.setVisibility(mainModelVoteCountVisibility);
        }
        // setClickable comes after setOnClickListener because Android's setOnClickListener makes a
        // view clickable. In this order the model's value wins: false keeps footerText unclickable
        // even with a listener set.
        if ((dirtyFlags & 0x1803L) != 0) {
            this.footerText.setOnClickListener(mainHandlerFollowClickListener);
            this.footerText.setClickable(mainModelVoteCountClickable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainModel
        flag 1 (0x2L): mainHandler
        flag 2 (0x4L): mainModel.name
        flag 3 (0x8L): mainModel.subtitle
        flag 4 (0x10L): mainModel.age
        flag 5 (0x20L): mainModel.weight
        flag 6 (0x40L): mainModel.discussVisibility
        flag 7 (0x80L): mainModel.giftValueVisibility
        flag 8 (0x100L): mainModel.quoteImageVisibility
        flag 9 (0x200L): mainModel.voteCountText
        flag 10 (0x400L): mainModel.voteCountVisibility
        flag 11 (0x800L): mainModel.voteCountClickable
        flag 12 (0x1000L): rebind all
    flag mapping end*/
}
