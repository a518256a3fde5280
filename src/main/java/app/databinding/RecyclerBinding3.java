/*
 * Binds a layout holding one RecyclerView to an EmojiFragment, passing the fragment's
 * emojiItemClickListener to RecyclerBindings.setAdapterListener. Only the handler bit and the
 * rebind-all bit drive executeBindings; the TagListState model is stored, but executeBindings does
 * not read it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.publish.view.EmojiFragment;
import app.ui.state.TagListState;

public class RecyclerBinding3 extends RecyclerListBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecyclerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This builds a 2-slot array with the root at 0 and the RecyclerView at 1; no id table is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private RecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // register this binding on its root view
        root.setTag(2131296582, this);
        synchronized(this) {
            // Rebind-all 0x4 lies in the 0x6 mask, so the first pass sets the listener.
            mDirtyFlags = 0x4L;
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
    public void setRecyclerModel(@Nullable app.ui.state.TagListState RecyclerModel) {
        // Unlike setRecyclerHandler, this neither registers the model nor raises a dirty bit, so a
        // new model schedules no pass.
        this.mRecyclerModel = RecyclerModel;
    }
    @Override
    public void setRecyclerHandler(@Nullable app.publish.view.EmojiFragment RecyclerHandler) {
        // Registering in slot 1 lets later handler changes arrive as localFieldId 1, where fieldId
        // 0 raises the same bit 0x2 as this setter.
        updateRegistration(1, RecyclerHandler);
        this.mRecyclerHandler = RecyclerHandler;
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
                return onChangeRecyclerModel((app.ui.state.TagListState) object, fieldId);
            case 1 :
                return onChangeRecyclerHandler((app.publish.view.EmojiFragment) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is outside mask 0x6, so a model change leads to a pass that changes nothing.
     */
    private boolean onChangeRecyclerModel(TagListState RecyclerModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerHandler(EmojiFragment RecyclerHandler, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.adapter2.BaseAdapter.OnItemClickListener recyclerHandlerEmojiItemClickListener = null;
        app.publish.view.EmojiFragment recyclerHandler = this.mRecyclerHandler;

        if ((dirtyFlags & 0x6L) != 0) {
            // With no handler, the listener is passed on as null.
            if (recyclerHandler != null) {
                // read recyclerHandler.emojiItemClickListener
                recyclerHandlerEmojiItemClickListener = recyclerHandler.emojiItemClickListener;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.RecyclerBindings.setAdapterListener(this.recyclerView, recyclerHandlerEmojiItemClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerModel
        flag 1 (0x2L): recyclerHandler
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
