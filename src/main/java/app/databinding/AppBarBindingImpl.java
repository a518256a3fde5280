/*
 * Concrete app bar binding. The public constructor resolves the layout's views into a ten-slot
 * array through viewIdMap, and the private one hands those slots to the superclass and marks the
 * binding dirty. A bit field tracks pending work: 0x1 is set by item changes, 0x2 by banner
 * changes and 0x4 by construction. executeBindings clears every bit without touching any view, and
 * both setters have empty bodies.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.instant.action.TopicListPresenter;
import app.ui.state.JoinState;
import com.example.baselibrary.widget.nav.CommonActionBar;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarBindingImpl extends AppBarBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry and is read as the
     * CoordinatorLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131296388, 1);
        viewIdMap.put(2131296805, 2);
        viewIdMap.put(2131297032, 3);
        viewIdMap.put(2131297923, 4);
        viewIdMap.put(2131296819, 5);
        viewIdMap.put(2131297922, 6);
        viewIdMap.put(2131297667, 7);
        viewIdMap.put(2131296466, 8);
        viewIdMap.put(2131296690, 9);
    }

    public final CoordinatorLayout coordinatorLayout;
    /**
     * Example: the value is 0x4 after construction, 0x5 once an item change arrives, and 0 after
     * executeBindings. Every access holds this object's lock.
     */
    public long dirtyFlags = -1;

    public AppBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private AppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2, matching the two field ids handled in onFieldChange(). actionBar comes from
        // slot 8, startIcon from slot 2 and endIcon from slot 5.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[1], (CommonActionBar) bindings[8], (FragmentContainerView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[5], (LinearLayout) bindings[3], (Toolbar) bindings[7], (TextView) bindings[6], (TextView) bindings[4]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the CoordinatorLayout's own tag before the root view is tagged with this binding
        // under that key.
        this.coordinatorLayout.setTag(null);
        root.setTag(2131296582, this);
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        // Schedules executeBindings so the initial 0x4 bit is consumed.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the JoinState item and 1 is the TopicListPresenter banner. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeItem((JoinState) object, fieldId);
            case 1:
                return onChangeBanner((TopicListPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(JoinState Item, int fieldId) {
        // Only property id 0 counts as a change. It sets the item bit and returns true, and other
        // ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBanner(TopicListPresenter Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBanner(TopicListPresenter banner) {
    }

    @Override
    public void setItem(JoinState item) {
    }
}
