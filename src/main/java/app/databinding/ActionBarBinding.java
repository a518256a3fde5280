/*
 * Connects a layout holding a title text, a CommonActionBar and a RecyclerView to a
 * TagSelectFragment, copying three listener fields from it onto those views. Setters and
 * onFieldChange only raise bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the same lock, and it reapplies the listeners when the handler bit
 * or the rebind-all bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.publish.view.TagSelectFragment;
import app.ui.state.ContactState;

public class ActionBarBinding extends TextActionListBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActionBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout into a 4-slot array with the root in slot 0, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ActionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register, matching local ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.example.baselibrary.widget.nav.CommonActionBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.titleText.setTag(null);
        this.actionBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // register this binding on its root view
        root.setTag(2131296582, this);
        // Instance field initializers have already run after super(), so this replaces the
        // all-ones start value with only the rebind-all bit 0x4, and the first pass applies every
        // listener.
        synchronized(this) {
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
    public void setTextModel(@Nullable app.ui.state.ContactState TextModel) {
        // this layout does not read the model
    }
    @Override
    public void setTextHandler(@Nullable app.publish.view.TagSelectFragment TextHandler) {
        // Registering in slot 1 routes the handler's later changes to onFieldChange with
        // localFieldId 1; the bit is raised before the rebind request so the scheduled pass sees
        // it.
        updateRegistration(1, TextHandler);
        this.mTextHandler = TextHandler;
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
                return onChangeTextModel((app.ui.state.ContactState) object, fieldId);
            case 1 :
                return onChangeTextHandler((app.publish.view.TagSelectFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextModel(ContactState TextModel, int fieldId) {
        // Only fieldId 0, the whole-object change in data binding, counts; the model bit 0x1 it
        // raises lies outside the 0x6 mask, so the pass that follows updates nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextHandler(TagSelectFragment TextHandler, int fieldId) {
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
        // Copying and zeroing under the lock means a change that lands during this pass raises
        // fresh bits for the next pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener textHandlerConfirmClickListener = null;
        com.example.baselibrary.widget.nav.CommonActionBar.OnItemClickListener textHandlerActionBarListener = null;
        app.ui.adapter2.BaseAdapter.OnItemClickListener textHandlerTagItemClickListener = null;
        app.publish.view.TagSelectFragment textHandler = this.mTextHandler;

        // 0x6 is the handler bit 0x2 plus rebind-all 0x4; the first pass, with flags 0x4, enters
        // here.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no handler the three listeners stay null and are applied as null.
            if (textHandler != null) {
                // read textHandler.confirmClickListener
                textHandlerConfirmClickListener = textHandler.confirmClickListener;
                // read textHandler.tagItemClickListener
                textHandlerTagItemClickListener = textHandler.tagItemClickListener;
                // read textHandler.actionBarListener
                textHandlerActionBarListener = textHandler.actionBarListener;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleText.setOnClickListener(textHandlerConfirmClickListener);
            this.actionBar.setOnItemClickListener(textHandlerActionBarListener);
            app.binding.RecyclerBindings.setAdapterListener(this.recyclerView, textHandlerTagItemClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textModel
        flag 1 (0x2L): textHandler
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
