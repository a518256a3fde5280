/*
 * Builds a TabPagerBinding from an inflated layout: mapBindings fills a ten-slot array with the
 * root and nine id-mapped views, and the private constructor passes them to the superclass by
 * position. Two registration slots, for a data model and a view model, feed change bits through
 * onFieldChange. executeBindings only clears the bits, so no view is updated from them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.instant.action.SoulMatchPresenter;
import app.ui.state.LocationState;

public class TabPagerImplBinding extends TabPagerBinding  {

    /**
     * The ids occupy slots 1 to 9 and the root slot 0, hence the array size of 10 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rehearsal_title, 1);
        sViewsWithIds.put(R.id.title_message_tab, 2);
        sViewsWithIds.put(R.id.icon_message, 3);
        sViewsWithIds.put(R.id.divider_main, 4);
        sViewsWithIds.put(R.id.text_title_page, 5);
        sViewsWithIds.put(R.id.topLine_tab, 6);
        sViewsWithIds.put(R.id.rehearsal_cancel, 7);
        sViewsWithIds.put(R.id.search_icon, 8);
        sViewsWithIds.put(R.id.view_aBottom, 9);
    }
    public long mDirtyFlags = -1L;

    public TabPagerImplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TabPagerImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: slot 7 (rehearsal_cancel) is cast to ConstraintLayout
        // for the constraintLayout parameter, slot 0 (the root) goes to rehearsalCl, slot 3
        // (icon_message) becomes leftIcon, and slot 6 (topLine_tab) becomes the ViewPager2.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // The superclass stores the root in its constraintLayout field, so this clears the root's
        // tag; no separate mboundView0 field exists here.
        this.constraintLayout.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 is the first-bind bit; 0x1 and 0x2 come only from onFieldChange.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the data-model slot and case 1 the view-model slot, the two reserved by the
        // local field count of 2; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((LocationState) object, fieldId);
            case 1 :
                return onChangeViewModel((SoulMatchPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) sets a bit and asks for a rebind; other ids return
     * false.
     */
    private boolean onChangeDataModel(LocationState DataModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SoulMatchPresenter ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTabViewModel(@Nullable SoulMatchPresenter ViewModel) {
    }

    @Override
    public void setTabDataModel(@Nullable LocationState newDataModel) {
    }
}
