/*
 * Binds a tabbed screen of an action bar, a TabLayout and a ViewPager2, found by id and handed to
 * the superclass, while mRoot keeps the root. Two objects can be observed at indexes 0 and 1, and
 * onFieldChange() routes by index to a handler that sets one bit under the instance lock, but only
 * for fieldId 0. executeBindings() zeroes every bit without reading either object, and
 * hasPendingBindings() reads the same flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.baselibrary.widget.nav.CommonActionBar;
import com.google.android.material.tabs.TabLayout;

import app.instant.action.EmptyDetailPresenter;
import app.ui.state.ScoreState;

/**
 * Observes ScoreState at index 0 and EmptyDetailPresenter at index 1, yet executeBindings() writes no view. A
 * change only sets bit 0x1 or 0x2, which the next executeBindings() clears.
 */
public class TabsBinding2 extends TabPagerBinding3 {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mRoot;

    static {
        sViewIds = new SparseIntArray();
        // Slot 1 becomes the CommonActionBar, 2 the TabLayout and 3 the ViewPager2; slot 0 is the
        // root, so the array has 4 slots.
        sViewIds.put(2131296466, 1);
        sViewIds.put(2131297660, 2);
        sViewIds.put(2131297970, 3);
    }

    public TabsBinding2(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewIds));
    }

    private TabsBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // 2 is the count of observed objects, matching the two cases in onFieldChange().
        super(bindingComponent, rootView, 2,
                (CommonActionBar) bindings[1],
                (TabLayout) bindings[2],
                (ViewPager2) bindings[3]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // The binding is kept on the root view under this key so it can be found from the view
        // alone.
        rootView.setTag(2131296582, this);
        synchronized (this) {
            // 0x4 is set only here, and it keeps hasPendingBindings() true until the first executeBindings() runs.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
    public boolean onFieldChange(int index, Object value, int fieldId) {
        switch (index) {
            case 0:
                return onChangeScoreState((ScoreState) value, fieldId);
            case 1:
                return onChangePresenter((EmptyDetailPresenter) value, fieldId);
        }
        return false;
    }

    /**
     * Any fieldId other than 0 returns false, so the caller schedules no rebind for it.
     */
    private boolean onChangePresenter(EmptyDetailPresenter presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as onChangePresenter(), but for bit 0x1: only fieldId 0 counts.
     */
    private boolean onChangeScoreState(ScoreState scoreState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
