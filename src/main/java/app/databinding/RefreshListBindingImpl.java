/*
 * Binds a refreshable list page. Four mapped slots hold the root, the refresh layout, the
 * RecyclerView and the message view, and two observed inputs, pageState (local field 0) and
 * refreshState (local field 1), drive the refresh layout. Setters and observer callbacks only set
 * dirty bits and request a rebind. executeBindings() then tests those bits against two masks to
 * decide whether to call RefreshBindings to reset the scroll, to install refreshState's listener,
 * or both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.RefreshBindings;

public class RefreshListBindingImpl extends RefreshListBinding2 {

    public static final SparseIntArray sViewIds;
    static {
        // Only slots 2 and 3 are found by id; slot 1, the refresh layout, has no entry here and is
        // filled from the view's own binding tag.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297498, 2);
        sViewIds.put(2131296406, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: pageState is id 0 and refreshState is id 1, matching onFieldChange() and the two
        // setters.
        super(bindingComponent, root, 2
                , (net.mirinor.common.widget.BackgroundMessageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.example.baselibrary.widget.refresh.XRefreshLayout) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The refresh layout's binding tag is cleared too, like the root's.
        this.refreshLayout.setTag(null);
        // lets the binding framework find this binding from its root view
        root.setTag(2131296582, this);
        synchronized(this) {
                // Only bit 0x8 is set, and it lies in both masks of executeBindings(), so the
                // first pass makes both refresh-layout calls.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy, then zero, under the lock, so a change that arrives during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // pageState
        app.gift.ui.GiftRecordState pageState = this.pageState;
        // refreshState
        app.gift.ui.GiftRecordViewModel refreshState = this.refreshState;
        // refreshState.refreshListener
        com.example.baselibrary.widget.refresh.XRefreshLayout.OnRefreshListener refreshStateRefreshListener = null;

        // Mask 0xa is refreshState (0x2) or initial (0x8); the listener stays null when
        // refreshState is null.
        if ((dirtyFlags & 0xaL) != 0 && refreshState != null) {
            refreshStateRefreshListener = refreshState.refreshListener;
        }
        // Mask 0xd is pageState (0x1), its field 19 (0x4) or initial (0x8). For example, after
        // setPageState() alone the flags are 0x1; 0x1 & 0xd = 1 resets the scroll, and 0x1 & 0xa =
        // 0 leaves the listener alone.
        if ((dirtyFlags & 0xdL) != 0) {
            RefreshBindings.resetScroll(this.refreshLayout);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            RefreshBindings.setRefreshListener(this.refreshLayout, refreshStateRefreshListener);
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
                return onChangePageState((app.gift.ui.GiftRecordState) object, fieldId);
            case 1 :
                return onChangeRefreshState((app.gift.ui.GiftRecordViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangePageState(app.gift.ui.GiftRecordState PageState, int fieldId) {
        // A whole-object change sets 0x1 and field 19 sets 0x4; both lie only in mask 0xd, so
        // either one reruns just the scroll reset. Other ids mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshState(app.gift.ui.GiftRecordViewModel RefreshState, int fieldId) {
        // Bit 0x2 falls in mask 0xa, so a whole-object change rereads the listener and installs it
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPageState(app.gift.ui.GiftRecordState pageState) {
        // Index 0 must match case 0 in onFieldChange(); bit 0x1 makes the next pass reset the scroll.
        updateRegistration(0, pageState);
        this.pageState = pageState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void setRefreshState(app.gift.ui.GiftRecordViewModel refreshState) {
        // Index 1 must match case 1 in onFieldChange(); bit 0x2 makes the next pass reapply the listener.
        updateRegistration(1, refreshState);
        this.refreshState = refreshState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageState
        flag 1 (0x2L): refreshState
        flag 2 (0x4L): pageState, field 19
        flag 3 (0x8L): initial state
    flag mapping end*/
}
