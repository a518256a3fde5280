/*
 * Wires the fragment's item click listener onto the RecyclerView. Setting the view model, or a
 * whole-object change reported by a registered source, ORs a bit into mDirtyFlags, and
 * requestRebind schedules executeBindings. executeBindings copies and clears the bits under the
 * lock, then reapplies the listener when the view-model bit or the first-bind bit is among them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.binding.RecyclerBindings;
import app.publish.view.PlaceListFragment;
import app.ui.state.HintState;

public class ListImplBinding extends ListBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the action bar needs an id entry; the recycler reaches slot 1 through its binding
        // tag, which the constructor then clears.
        sViewsWithIds.put(R.id.action_bar, 2);
    }
    // views
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ListImplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ListImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slot 0 for the data model and slot 1 for
        // the view model, the same numbering onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.example.baselibrary.widget.nav.CommonActionBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x4 marks the first bind, leaving 0x1 for the data model and 0x2 for the view
            // model.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing inside the lock means a setter running during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceListFragment viewModel = mViewModel;
        app.ui.adapter2.BaseAdapter.OnItemClickListener PlaceListFragmentPlaceItemClickListenerVmPlaceItemClick = null;

        // 0x6 covers the view-model bit and the first-bind bit, so a data-model change alone (0x1)
        // skips this block. Example: construction leaves 0x4, and 0x4 & 0x6 = 0x4, so the first
        // pass always sets the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model the listener variable stays null, and null is what reaches
            // setAdapterListener.
            if (viewModel != null) {
                // read viewModel::placeItemClickListener
                PlaceListFragmentPlaceItemClickListenerVmPlaceItemClick = viewModel.placeItemClickListener;
            }

            RecyclerBindings.setAdapterListener(this.recycler, PlaceListFragmentPlaceItemClickListenerVmPlaceItemClick);
        }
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
    public void setListViewModel(@Nullable PlaceListFragment ViewModel) {
        // Registering under slot 1 replaces any earlier object there, so later change
        // notifications from this view model arrive in onFieldChange as local field 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setListDataModel(@Nullable HintState DataModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((HintState) object, fieldId);
            case 1 :
                return onChangeViewModel((PlaceListFragment) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which data binding uses for a change to the whole object, marks a bit and
     * returns true to request a rebind; any other id returns false.
     */
    private boolean onChangeDataModel(HintState DataModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PlaceListFragment ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
