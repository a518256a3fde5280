/*
 * Binds the action-bar layout. The public constructor has mapBindings collect the root and the
 * action bar into an array. The private one hands the action bar to ActionBarBinding4, clears the
 * root's tag, marks the initial state dirty and schedules a rebind. Observed changes arrive
 * through onFieldChange(), which sets one dirty bit per local field. executeBindings() writes no
 * view and only zeroes the flags that hasPendingBindings() reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionBarBindingImpl extends ActionBarBinding4 {

    /**
     * Each key is a view id and each value is the slot that mapBindings fills for that view; slot
     * 0 is kept for the root.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296466, 1);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActionBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private ActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, that onFieldChange() routes.
        super(bindingComponent, root, 2
                , (com.example.baselibrary.widget.nav.CommonActionBar) bindings[1]
                );
        // Slot 0 holds the root view; its tag is cleared once mapping has used it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // lets the binding framework find this binding from its root view
        root.setTag(2131296582, this);
        // Field initializers run after super() returns, so the all-ones value is already in place
        // here and gets replaced by bit 0x4 alone.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the toolbar state and case 1 the action bar model; any other id changes
        // nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBindToolbarState((app.ui.state.JumpState) object, fieldId);
            case 1 :
                return onChangeBindActionBarModel((app.mine.settings.SupportPresenter) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeBindToolbarState(app.ui.state.JumpState BindToolbarState, int fieldId) {
        // Only a whole-object change sets bit 0x1, and returning true makes ViewDataBinding
        // request a rebind; any other field id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindActionBarModel(app.mine.settings.SupportPresenter BindActionBarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBindActionBarModel(app.mine.settings.SupportPresenter BindActionBarModel) {}

    @Override
    public void setBindToolbarState(app.ui.state.JumpState BindToolbarState) {}

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindToolbarState
        flag 1 (0x2L): bindActionBarModel
        flag 2 (0x4L): initial state
    flag mapping end*/
}
