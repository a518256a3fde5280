/*
 * Concrete binding that takes three listeners from an InstantCommentPresenter and attaches them to
 * a container, the RecyclerView and the title text. setActionBarViewModel stores and observes the
 * presenter in slot 1 and sets dirty bit 2. onFieldChange marks bit 1 or 2 for whole-object
 * changes in slot 0 or 1. executeBindings reads and clears the flags and rewires the listeners
 * when bit 2 or the initial bit 4 is set. The EmptyState setter is empty, and bit 1 is not read by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerBindings;
import app.instant.action.InstantCommentPresenter;
import app.ui.state.EmptyState;
import app.media2.ForbidClickListener;
import app.ui.adapter2.BaseAdapter.OnItemClickListener;

import com.example.baselibrary.widget.font.TypefaceTextView;
import com.example.baselibrary.widget.nav.CommonActionBar;

public class SettingsPageBinding extends ActionBarBinding2 {
    /**
     * Maps view ids to slots 5 to 10. Slots 0 to 4 hold views found by layout tags, whose tags the
     * constructor clears.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;
    public final LinearLayout contentRow;

    static {
        viewsWithIds.put(2131297475, 5);
        viewsWithIds.put(2131296563, 6);
        viewsWithIds.put(2131296503, 7);
        viewsWithIds.put(2131296466, 8);
        viewsWithIds.put(2131296638, 9);
        viewsWithIds.put(2131296916, 10);
    }

    public SettingsPageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewsWithIds));
    }

    private SettingsPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observable slots: 0 for EmptyState and 1 for the presenter. The arguments must
        // follow the slot numbers, e.g. the CommonActionBar sits in slot 8 and the RecyclerView in
        // slot 3.
        super(bindingComponent, view, 2, (CommonActionBar) bindings[8], (ConstraintLayout) bindings[7], (RelativeLayout) bindings[6], (TextView) bindings[9], (ImageView) bindings[10], (LinearLayout) bindings[4], (CoordinatorLayout) bindings[5], (RecyclerView) bindings[3], (TypefaceTextView) bindings[2]);
        this.container.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentRow = (LinearLayout) bindings[1];
        this.contentRow.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        view.setTag(2131296582, this);
        synchronized (this) {
            // Bit 4 forces the first pass to attach listeners, which are null while no presenter
            // is set.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        ForbidClickListener titleClickListener;
        OnItemClickListener itemClickListener;
        ForbidClickListener contentClickListener;
        long dirty;
        // Takes and clears the flags under the lock, so a bit set elsewhere during the pass is
        // kept for the next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InstantCommentPresenter instantCommentPresenter = this.mViewModel;
        // 6 = 4 + 2: listeners are fetched only on the first pass, or after the presenter was set
        // or reported a whole change. With no presenter all three are null and clear any listeners
        // set earlier.
        if ((dirty & 6) == 0 || instantCommentPresenter == null) {
            itemClickListener = null;
            titleClickListener = null;
            contentClickListener = null;
        } else {
            itemClickListener = instantCommentPresenter.getActionListener();
            titleClickListener = instantCommentPresenter.getProfileClickListener();
            contentClickListener = instantCommentPresenter.getFollowClickListener();
        }
        if ((dirty & 6) != 0) {
            this.container.setOnClickListener(contentClickListener);
            // The item listener reaches the RecyclerView through the static RecyclerBindings
            // adapter rather than through a setter on the view.
            RecyclerBindings.setBlockCommentListener(this.recyclerView, itemClickListener);
            this.titleText.setOnClickListener(titleClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In either slot only fieldId 0, a whole-object change, is handled. Returning true makes
        // the library schedule a rebind; false changes nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            InstantCommentPresenter instantCommentPresenter = (InstantCommentPresenter) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        EmptyState emptyState = (EmptyState) object;
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    /**
     * Empty: the EmptyState is neither stored nor registered here.
     */
    @Override
    public void setActionBarDataModel(EmptyState emptyState) {
    }

    @Override
    public void setActionBarViewModel(InstantCommentPresenter instantCommentPresenter) {
        // Moves the slot-1 observer to the new presenter before storing it, then sets bit 2,
        // notifies under property id 40 and schedules the pass.
        updateRegistration(1, instantCommentPresenter);
        this.mViewModel = instantCommentPresenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
}
