/*
 * Wires click listeners from an OnlineStatusPresenter onto the header layout and start image of a
 * tabbed pager layout built on TabsBinding. setViewModel registers the presenter as observable
 * local field 1, sets its dirty bit and requests a rebind. onFieldChange turns later change
 * notifications into dirty bits. executeBindings takes and clears the bits under the lock and
 * copies the presenter's two listeners onto the views when needed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.R;
import app.friend.OnlineStatusPresenter;
import app.ui.state.NameState;

public class TabPagerBinding2 extends TabsBinding {
    // Bit 0x1: item, bit 0x2: viewModel, bit 0x4: initial binding.
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public TabPagerBinding2(DataBindingComponent bindingComponent, View view) {
        // The count 9 sizes the array. Slots 3 to 8 come from viewIndexes, while slots 0 to 2 are
        // views that carry binding tags in the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private TabPagerBinding2(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The 2 is the number of observable local fields, matching the ids 0 and 1 that
        // onFieldChange handles.
        super(bindingComponent, view, 2, (View) objs[7], (ConstraintLayout) objs[1], (ConstraintLayout) objs[0], (ConstraintLayout) objs[3], (ImageView) objs[2], (ImageView) objs[5], (ImageView) objs[4], (TabLayout) objs[6], (ViewPager2) objs[8]);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.startImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 4 is the initial-binding bit, so the first executeBindings applies listeners even if
            // no presenter has been set.
            dirtyFlags = 4;
        }
        requestRebind();
    }
    static {
        viewIndexes.put(R.id.home_view, 3);
        viewIndexes.put(R.id.left_image, 4);
        viewIndexes.put(R.id.middle_image, 5);
        viewIndexes.put(R.id.right_image, 6);
        viewIndexes.put(R.id.tab_layout, 7);
        viewIndexes.put(R.id.view_pager, 8);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId 0 is a NameState and 1 an OnlineStatusPresenter; any other id returns false. A
     * true result tells the library the binding needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNameState((NameState) object, fieldId);
            case 1 :
                return onChangeProfilePresenter((OnlineStatusPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks bit 0x1; a change reported for a single
     * property returns false.
     */
    private boolean onChangeNameState(NameState nameState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfilePresenter(OnlineStatusPresenter profilePresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OnlineStatusPresenter viewModel) {
        // Moves the change listener of local field 1 from any old presenter to this one, so its
        // notifications reach onFieldChange with id 1; passing null just drops the old
        // registration.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
    @Override
    public void setItem(@Nullable NameState item) {
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags in one locked step, so a bit set by another thread during
        // this pass is either seen now or kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnlineStatusPresenter viewModel = this.viewModel;
        View.OnClickListener addFriendListener = null;
        View.OnClickListener statusEntryListener = null;
        // 0x6 combines the viewModel bit and the initial bit. For example, after construction the
        // flags are 4 and 4 & 6 is 4, so the listeners are read; a null presenter leaves both
        // null, which clears any listener on the views.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.addFriendListener
                addFriendListener = viewModel.addFriendListener;
                // read viewModel.statusEntryListener
                statusEntryListener = viewModel.statusEntryListener;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerLayout.setOnClickListener(addFriendListener);
            this.startImage.setOnClickListener(statusEntryListener);
        }
    }
}
