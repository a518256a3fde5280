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
 * the six views the base does not keep, the three panel tabs (photos, voice, emoji) are kept here
 * and the others are passed as null.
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
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.ImageView photoTabIcon;
    private final android.widget.ImageView voiceTabIcon;
    private final android.widget.ImageView emojiTabIcon;

    public EditFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private EditFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
            , null
            , (net.mirinor.common.widget.PhotoPickView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.example.baselibrary.widget.font.TypefaceTextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.example.baselibrary.widget.font.TypefaceTextView) bindings[22]
            , null
            , null
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.photoTabIcon = (android.widget.ImageView) bindings[23];
        this.voiceTabIcon = (android.widget.ImageView) bindings[24];
        this.emojiTabIcon = (android.widget.ImageView) bindings[25];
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
        this.listModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
        }
    }
    private android.text.TextWatcher mOldTextWatcher;
    // dirty flag: 0x1 detailModel, 0x2 listModel, 0x4 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
