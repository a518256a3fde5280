/*
 * Binds a list page with an action bar, a RecyclerView and a BackgroundMessageView. mapBindings
 * places those three views in slots 1 to 3 and the root in slot 0, and the private constructor
 * passes them to ListPageBinding2 in its parameter order. Later, onFieldChange() routes observer
 * events for a RedeemRecordView (id 0) and a RedeemRecordPresenter (id 1) to dirty bits 0x1 and
 * 0x2. executeBindings() just clears every bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionBarListBindingImpl extends ListPageBinding2 {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296466, 1);
        sViewIds.put(2131297498, 2);
        sViewIds.put(2131296406, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActionBarListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus one for each entry in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    /**
     * Slots are cast to the view types that ListPageBinding2's constructor expects, so slot 3, the
     * message view, goes first and slot 1, the action bar, goes second.
     */
    private ActionBarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, that onFieldChange() routes.
        super(bindingComponent, root, 2
                , (net.mirinor.common.widget.BackgroundMessageView) bindings[3]
                , (com.example.baselibrary.widget.nav.CommonActionBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // lets the binding framework find this binding from its root view
        root.setTag(2131296582, this);
        // Only the initial-state bit 0x4 stays set, so hasPendingBindings() is true until the
        // scheduled pass runs.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clears all three bits at once; no view is written from either object.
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
        switch (localFieldId) {
            case 0 :
                return onChangeView((app.store.RedeemRecordView) object, fieldId);
            case 1 :
                return onChangeViewModel((app.store.RedeemRecordPresenter) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeView(app.store.RedeemRecordView Presenter, int fieldId) {
        // A whole-object change sets bit 0x1 and returns true, which makes ViewDataBinding request
        // a rebind; a change to a specific field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.store.RedeemRecordPresenter Presenter, int fieldId) {
        // Same rule as for the view, with bit 0x2 for the presenter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(app.store.RedeemRecordPresenter viewModel) {}

    @Override
    public void setPresenter(app.store.RedeemRecordView view) {}

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial state
    flag mapping end*/
}
