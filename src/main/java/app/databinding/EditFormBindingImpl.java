package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.R;
import app.publish.view.PublishFragment;
import app.ui.state.DeviceState;

/**
 * Binding for activity_publish. detailModel's text watcher and click listeners reach the views; of
 * the six views the base does not keep, the three panel tabs (photos, voice, emoji), the voice play
 * row and the two texts (play time, characters left) are kept here, with the send state views.
 * listModel (DeviceState) is observed as local field 0: each property the code announces with
 * notifyPropertyChanged reaches its view.
 */
public class EditFormBindingImpl extends EditFormBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.inputEdit, 3);
        sViewsWithIds.put(R.id.photoContainer, 4);
        sViewsWithIds.put(R.id.addPhotoIcon, 5);
        sViewsWithIds.put(R.id.cameraIcon, 6);
        sViewsWithIds.put(R.id.deleteIcon, 7);
        sViewsWithIds.put(R.id.moreIcon, 8);
        sViewsWithIds.put(R.id.rotateIcon, 9);
        sViewsWithIds.put(R.id.priceLayout, 10);
        sViewsWithIds.put(R.id.specLayout, 11);
        sViewsWithIds.put(R.id.stockLayout, 12);
        sViewsWithIds.put(R.id.tagsLayout, 13);
        sViewsWithIds.put(R.id.sizeLayout, 14);
        sViewsWithIds.put(R.id.photoPickView, 15);
        sViewsWithIds.put(R.id.detailList, 16);
        sViewsWithIds.put(R.id.thumbList, 17);
        sViewsWithIds.put(R.id.avatarImage, 18);
        sViewsWithIds.put(R.id.titleText, 19);
        sViewsWithIds.put(R.id.cancelText, 20);
        sViewsWithIds.put(R.id.closeIcon, 21);
        sViewsWithIds.put(R.id.submitText, 22);
        sViewsWithIds.put(R.id.photoTabIcon, 23);
        sViewsWithIds.put(R.id.voiceTabIcon, 24);
        sViewsWithIds.put(R.id.emojiTabIcon, 25);
        sViewsWithIds.put(R.id.voicePlayLayout, 26);
        sViewsWithIds.put(R.id.voiceDurationText, 27);
        sViewsWithIds.put(R.id.tipText, 28);
        sViewsWithIds.put(R.id.sendStateLayout, 29);
        sViewsWithIds.put(R.id.sendingText, 30);
        sViewsWithIds.put(R.id.sentText, 31);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.ImageView photoTabIcon;
    private final android.widget.ImageView voiceTabIcon;
    private final android.widget.ImageView emojiTabIcon;
    private final android.widget.LinearLayout voicePlayLayout;
    private final android.widget.TextView voiceDurationText;
    private final android.widget.TextView tipText;
    private final android.widget.LinearLayout sendStateLayout;
    private final android.widget.TextView sendingText;
    private final android.widget.TextView sentText;

    public EditFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private EditFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (net.mirinor.common.widget.PhotoPickView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.example.baselibrary.widget.font.TypefaceTextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.example.baselibrary.widget.font.TypefaceTextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.photoTabIcon = (android.widget.ImageView) bindings[23];
        this.voiceTabIcon = (android.widget.ImageView) bindings[24];
        this.emojiTabIcon = (android.widget.ImageView) bindings[25];
        this.voicePlayLayout = (android.widget.LinearLayout) bindings[26];
        this.voiceDurationText = (android.widget.TextView) bindings[27];
        this.tipText = (android.widget.TextView) bindings[28];
        this.sendStateLayout = (android.widget.LinearLayout) bindings[29];
        this.sendingText = (android.widget.TextView) bindings[30];
        this.sentText = (android.widget.TextView) bindings[31];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setDetailModel(@Nullable PublishFragment DetailModel) {
        this.detailModel = DetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
    @Override
    public void setListModel(@Nullable DeviceState ListModel) {
        updateRegistration(0, ListModel);
        this.listModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListModel((DeviceState) object, fieldId);
        }
        return false;
    }

    // Each property id the code announces marks its own dirty bit; 0 (all) marks the whole model.
    private boolean onChangeListModel(DeviceState ListModel, int fieldId) {
        long bit;
        switch (fieldId) {
            case 0: bit = 0x2L; break;
            case 61: bit = 0x8L; break;      // mode
            case 60: bit = 0x10L; break;     // elevation
            case 59: bit = 0x20L; break;     // radius
            case 74: bit = 0x40L; break;     // width
            case 54: bit = 0x80L; break;     // isResetVoice
            case 85: bit = 0x100L; break;    // isLocalPhotoEmpty
            case 55: bit = 0x200L; break;    // enabled
            case 71: bit = 0x400L; break;    // clickable
            case 62: bit = 0x800L; break;    // tip
            case 56: bit = 0x1000L; break;   // duration
            default: return false;
        }
        synchronized(this) {
            mDirtyFlags |= bit;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublishFragment viewModel = detailModel;
        android.text.TextWatcher viewModelTextWatcher = null;
        android.view.View.OnClickListener viewModelSubmitClick = null;
        android.view.View.OnClickListener viewModelBackClick = null;
        android.view.View.OnClickListener viewModelSettingClick = null;
        android.view.View.OnClickListener viewModelTitleClick = null;
        android.view.View.OnClickListener viewModelClearLocationClick = null;
        android.view.View.OnClickListener viewModelDeleteVoiceClick = null;
        android.view.View.OnClickListener viewModelAddTagClick = null;
        android.view.View.OnClickListener viewModelTabZeroClick = null;
        android.view.View.OnClickListener viewModelTabOneClick = null;
        android.view.View.OnClickListener viewModelTabTwoClick = null;
        android.view.View.OnClickListener viewModelPlayVoiceClick = null;
        DeviceState state = listModel;

        // 0x5 = 0x1 | 0x4: the view model changed, or the first pass.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.getTextWatcher();
                    // read viewModel.submitClickListener
                    viewModelSubmitClick = viewModel.getSubmitClickListener();
                    // read viewModel.backClickListener
                    viewModelBackClick = viewModel.getBackClickListener();
                    // read viewModel.publishSettingClickListener
                    viewModelSettingClick = viewModel.getPublishSettingClickListener();
                    // read viewModel.titleClickListener
                    viewModelTitleClick = viewModel.getTitleClickListener();
                    // read viewModel.clearLocationClickListener
                    viewModelClearLocationClick = viewModel.getClearLocationClickListener();
                    // read viewModel.deleteVoiceClickListener
                    viewModelDeleteVoiceClick = viewModel.getDeleteVoiceClickListener();
                    // read viewModel.addTagClickListener
                    viewModelAddTagClick = viewModel.getAddTagClickListener();
                    // read viewModel.tabZeroClickListener, tabOneClickListener, tabTwoClickListener
                    viewModelTabZeroClick = viewModel.getTabZeroClickListener();
                    viewModelTabOneClick = viewModel.getTabOneClickListener();
                    viewModelTabTwoClick = viewModel.getTabTwoClickListener();
                    // read viewModel.playVoiceClickListener
                    viewModelPlayVoiceClick = viewModel.getPlayVoiceClickListener();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The previous watcher is taken off first, so a rebind does not add a second one.
            if (mOldTextWatcher != null) {
                this.inputEdit.removeTextChangedListener(mOldTextWatcher);
            }
            if (viewModelTextWatcher != null) {
                this.inputEdit.addTextChangedListener(viewModelTextWatcher);
            }
            mOldTextWatcher = viewModelTextWatcher;
            this.titleText.setOnClickListener(viewModelSubmitClick);
            this.closeIcon.setOnClickListener(viewModelBackClick);
            this.cancelText.setOnClickListener(viewModelSettingClick);
            this.submitText.setOnClickListener(viewModelTitleClick);
            this.rotateIcon.setOnClickListener(viewModelClearLocationClick);
            this.deleteIcon.setOnClickListener(viewModelDeleteVoiceClick);
            this.tagsLayout.setOnClickListener(viewModelAddTagClick);
            this.photoTabIcon.setOnClickListener(viewModelTabZeroClick);
            this.voiceTabIcon.setOnClickListener(viewModelTabOneClick);
            this.emojiTabIcon.setOnClickListener(viewModelTabTwoClick);
            this.voicePlayLayout.setOnClickListener(viewModelPlayVoiceClick);
        }
        // Each listModel view is written when its own bit, a new listModel (0x2) or the first pass
        // (0x4) is set. A null listModel leaves the views as they are.
        if (state != null) {
            // mode: the "Sending" word, gone once the post is published (PublishStateEvent 1).
            if ((dirtyFlags & 0xeL) != 0) {
                this.sendingText.setVisibility(state.getMode());
            }
            // elevation: the "Published" word, shown on PublishStateEvent 1.
            if ((dirtyFlags & 0x16L) != 0) {
                this.sentText.setVisibility(state.getElevation());
            }
            // radius: the send state, shown on submit and gone on PublishStateEvent 0.
            if ((dirtyFlags & 0x26L) != 0) {
                this.sendStateLayout.setVisibility(state.getRadius());
            }
            // width: the voice play row, shown while the draft holds a recording.
            if ((dirtyFlags & 0x46L) != 0) {
                this.voicePlayLayout.setVisibility(state.getWidth());
            }
            // isResetVoice: the photo picker takes touches only while there is no voice.
            if ((dirtyFlags & 0x86L) != 0) {
                this.photoPickView.setEnabled(state.isResetVoice());
            }
            // isLocalPhotoEmpty: the voice tab takes touches only while no photo is picked.
            if ((dirtyFlags & 0x106L) != 0) {
                this.voiceTabIcon.setEnabled(state.isLocalPhotoEmpty());
            }
            // enabled: the play time reads as active while the voice plays on after a pause.
            if ((dirtyFlags & 0x206L) != 0) {
                this.voiceDurationText.setEnabled(state.getEnabled());
            }
            // clickable: submit, which turns unclickable while the post is sent. After the
            // listeners, since setOnClickListener makes a view clickable.
            if ((dirtyFlags & 0x407L) != 0) {
                this.titleText.setClickable(state.getClickable());
            }
            // tip: the characters left.
            if ((dirtyFlags & 0x806L) != 0) {
                this.tipText.setText(state.getTip());
            }
            // duration: the play time of the voice.
            if ((dirtyFlags & 0x1006L) != 0) {
                this.voiceDurationText.setText(state.getDuration());
            }
        }
    }
    private android.text.TextWatcher mOldTextWatcher;
    // dirty flag: 0x1 detailModel, 0x2 listModel, 0x4 rebind all, then listModel's properties:
    // 0x8 mode, 0x10 elevation, 0x20 radius, 0x40 width, 0x80 isResetVoice, 0x100 isLocalPhotoEmpty,
    // 0x200 enabled, 0x400 clickable, 0x800 tip, 0x1000 duration
    private long mDirtyFlags = 0xffffffffffffffffL;
}
