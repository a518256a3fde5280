/*
 * Binds a list screen whose root ConstraintLayout holds an action bar, a recycler view and a
 * message view, passing them to BackgroundActionBinding from the array that mapBindings returns.
 * It watches two local slots: slot 0 for the InvitationPageBase model and slot 1 for the
 * InvitationRecordViewModel handler. A whole-object change in either slot sets that slot's dirty
 * bit. executeBindings only clears the bits, so no view is written from model data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.common.widget.BackgroundMessageView;

import app.invite.InvitationPageBase;
import app.invite.InvitationRecordViewModel;

public class ActionListBinding extends BackgroundActionBinding {

    /**
     * Keys are view ids and values are slots in the four-element bindings array; slot 0 is the
     * root, so the three mapped views take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296466, 1);
        sViewsWithIds.put(2131297498, 2);
        sViewsWithIds.put(2131296406, 3);
    }
    /**
     * Bit 0x1 marks the model, 0x2 the handler and 0x4 a full rebind; the constructor replaces the
     * initial -1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ActionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the message view, slot 1 the action bar and slot 2 the recycler view, as in
        // sViewsWithIds; the 2 is the count of local observable fields.
        super(bindingComponent, root, 2, (BackgroundMessageView) bindings[3], (CommonActionBar) bindings[1],
                (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // the root view keeps a reference to its binding
        root.setTag(2131296582, this);
        synchronized(this) {
                // Only the full-rebind bit is set, so hasPendingBindings stays true until the pass
                // that requestRebind schedules.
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
    public void setActionModel(InvitationPageBase ActionModel) {
    }
    @Override
    public void setActionHandler(InvitationRecordViewModel ActionHandler) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionModel((InvitationPageBase) object, fieldId);
            case 1 :
                return onChangeActionHandler((InvitationRecordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionModel(InvitationPageBase ActionModel, int fieldId) {
        // Field id 0 means the whole object changed; a change to any single property is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionHandler(InvitationRecordViewModel ActionHandler, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
