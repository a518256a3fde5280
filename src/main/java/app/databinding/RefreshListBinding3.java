/*
 * Binds a coordinator-layout screen with an app bar, a swipe-refresh layout and a RecyclerView. It
 * observes a FooterState in slot 0 and an InstantListPresenter in slot 1. A change on either
 * object sets a bit in mDirtyFlags through onFieldChange. executeBindings reacts to only some
 * bits, by calling RecyclerBindings.setAdapterListener on the list with a null listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.RecyclerBindings;

public class RefreshListBinding3 extends SwipeRecyclerBinding {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These entries fill slots 2 to 4. Slot 1, the recycler view, is not listed, so
        // mapBindings finds it by its tag, and the constructor clears that tag later.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296386, 2);
        sViewsWithIds.put(2131297669, 3);
        sViewsWithIds.put(2131297555, 4);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // status bit flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    
    public RefreshListBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RefreshListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: onFieldChange treats slot 0 as the state and slot 1 as the
        // presenter.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // tag the root view with this binding
        root.setTag(2131296582, this);
        // Starts from 0x4, the first-bind bit, so the first executeBindings pass makes the
        // listener call.
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
                return onChangeState((app.ui.state.FooterState) object, fieldId);
            case 1 :
                return onChangeViewModel((app.instant.action.InstantListPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(app.instant.action.InstantListPresenter ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A presenter change sets 0x2, which the 0x6 check in executeBindings
                    // includes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(app.ui.state.FooterState State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A state change sets 0x1. executeBindings tests only 0x6, so this bit is
                    // cleared without writing to a view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the mask under the lock keeps any change that arrives during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    
        // 0x6 is the presenter bit 0x2 plus the first-bind bit 0x4. Example: a state-only change
        // gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so the call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerBindings.setAdapterListener(this.recyclerView, null);
        }
    }
}
