/*
 * Binds an InstantListPresenter to a main list screen by giving its item click listener to the
 * adapter of firstList. setViewModel() and the observer callbacks OR bits into dirtyFlags under a
 * lock and request a rebind. executeBindings() takes and clears the bits and reattaches the
 * listener when bit 0x02 or 0x04 is set. onFieldChange() handles slot 0 as a FooterState and slot
 * 1 as the presenter, matching the local field count of 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.baselibrary.widget.banner.LoopViewPager;
import com.google.android.material.appbar.AppBarLayout;

import app.binding.RecyclerBindings;
import app.instant.action.InstantListPresenter;
import app.ui.adapter2.BaseAdapter;
import app.ui.state.FooterState;

public class MainBinding extends BaseMainBinding {
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // This table fills indices 2 to 7; index 0 is the root CoordinatorLayout and index 1 is
        // firstList.
        sViewIds.put(2131296386, 2);
        sViewIds.put(2131296501, 3);
        sViewIds.put(2131297968, 4);
        sViewIds.put(2131296983, 5);
        sViewIds.put(2131297506, 6);
        sViewIds.put(2131297555, 7);
    }

    public final CoordinatorLayout rootLayout;
    /**
     * Pending-change bits guarded by synchronized(this); the constructor replaces -1 with 4 before
     * the first pass.
     */
    public long dirtyFlags = -1L;

    public MainBinding(DataBindingComponent bindings, View view) {
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 8, null, sViewIds));
    }

    private MainBinding(DataBindingComponent bindings, View view, Object[] views) {
        super(bindings, view, 2, (AppBarLayout) views[2], (ConstraintLayout) views[3], (LinearLayout) views[5], (RecyclerView) views[1], (RecyclerView) views[6], (SwipeRefreshLayout) views[7], (LoopViewPager) views[4]);
        rootLayout = (CoordinatorLayout) views[0];
        rootLayout.setTag(null);
        firstList.setTag(null);
        // registers this binding on the root view
        view.setTag(2131296582, this);
        synchronized (this) {
            // 4 is the full-rebind bit above slot bits 1 and 2, so the first executeBindings() attaches the
            // listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flag;
        BaseAdapter.OnItemClickListener itemClickListener = null;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change that arrives while the
            // listener is being set marks the next pass.
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        InstantListPresenter instantListPresenter = this.viewModel;
        // 0x02: view model changed, 0x04: full rebind
        if ((flag & 6) != 0 && instantListPresenter != null) {
            itemClickListener = instantListPresenter.instantClickListener;
        }
        // Bit 0x01 from a FooterState change is never tested here; it only keeps hasPendingBindings() true until
        // executeBindings() clears it.
        if ((flag & 6) != 0) {
            // Example: setViewModel(null) sets 0x02, so the mask 6 test passes, but the presenter
            // is null. A null listener is then set on firstList's adapter, and any earlier
            // listener is detached.
            RecyclerBindings.setAdapterListener(firstList, itemClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and a true result makes the library request a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangePresenter((FooterState) object, fieldId);
            case 1:
                return onChangeViewModel((InstantListPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePresenter(FooterState footerState, int fieldId) {
        // Only whole-object changes (field 0) count; any other id returns false and sets no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(InstantListPresenter instantListPresenter, int fieldId) {
        // The same rule applies to the presenter, but its bit 0x02 triggers the listener update in
        // executeBindings().
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setPresenter(FooterState footerState) {
    }

    @Override
    public void setViewModel(InstantListPresenter instantListPresenter) {
        // Slot 1 and bit 0x02 pair with onChangeViewModel and mask 6 in executeBindings().
        updateRegistration(1, instantListPresenter);
        this.viewModel = instantListPresenter;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Notifies this binding's own property observers with id 40.
        notifyPropertyChanged(40);
        requestRebind();
    }
}
