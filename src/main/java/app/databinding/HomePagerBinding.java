/*
 * Concrete binding for the pager screen: it maps sixteen views, forwards fifteen to
 * ActionBarPagerBinding by position and keeps the root itself. Construction clears the root's tag,
 * records this binding on it and requests a rebind with bit 0x4 set; executeBindings() then zeroes
 * the flags. onFieldChange() casts the changed object by local field id and sets bit 0x1 or 0x2
 * only for whole-object notifications.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.instant.action.EmptyDetailPresenter;
import app.ui.state.ScoreState;

/**
 * Observes two variables, item detail at 0 and score state at 1. executeBindings() writes no view, so their
 * changes only set and clear bits.
 */
public class HomePagerBinding extends ActionBarPagerBinding {

    /**
     * Index 0 of the bindings array is not listed because it holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.cloud_icon, 4);
        sViewsWithIds.put(R.id.count, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.footer_layout, 7);
        sViewsWithIds.put(R.id.search_button, 8);
        sViewsWithIds.put(R.id.search_text, 9);
        sViewsWithIds.put(R.id.shadow, 10);
        sViewsWithIds.put(R.id.text_continue_a, 11);
        sViewsWithIds.put(R.id.text_continue_b, 12);
        sViewsWithIds.put(R.id.video_ad_text, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.add, 15);
    }

    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public HomePagerBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 16 is the root plus the fifteen ids above. An id absent from the inflated
        // layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private HomePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are matched to superclass parameters by position, not by id. For example,
        // bindings[3] (the back id) becomes contentLayout, bindings[2] (title_layout) becomes
        // headerLayout and bindings[15] (the add id) becomes pager. Each view in the layout must
        // therefore have the type cast here, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.example.baselibrary.widget.nav.CommonActionBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the -1 initializer with only bit 0x4, the bit above the two variable bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        // Unknown local field ids return false, so no rebind is requested.
        switch (localFieldId) {
        case 0:
            return onChangeItemDetail((EmptyDetailPresenter) variable, bindingComponentLayoutId);
        case 1:
            return onChangeScoreState((ScoreState) variable, bindingComponentLayoutId);
        }
        return false;
    }
    private boolean onChangeItemDetail(EmptyDetailPresenter ItemDetail, int fieldId) {
        // Only fieldId 0, the whole-object notification, counts; any other property id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreState(ScoreState ScoreState, int fieldId) {
        // Same rule as onChangeItemDetail, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
