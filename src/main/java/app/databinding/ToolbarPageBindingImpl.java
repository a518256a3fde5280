/*
 * Concrete binding that wires two click listeners from a PolicyPage view model onto two
 * LinearLayouts in a layout built on ActionBarLayoutBinding. setViewModel registers the model as
 * observable field 1, stores it and requests a rebind; executeBindings then reads the privacy and
 * terms listeners from it and sets them on contentLayout and bottomLayout. Dirty bits are 0x1 for
 * the AccountState item, 0x2 for the view model and 0x4 for the initial pass, and only 0x2 or 0x4
 * lead to a view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ToolbarPageBindingImpl extends ActionBarLayoutBinding {

    /**
     * Ids take slots 3 to 6; slots 1 and 2 are filled by mapBindings from view tags, and with the
     * root in slot 0 that makes the 7 slots requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topToolbar, 3);
        sViewsWithIds.put(R.id.mainLayout, 4);
        sViewsWithIds.put(R.id.coinImage, 5);
        sViewsWithIds.put(R.id.headerText, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ToolbarPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ToolbarPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.example.baselibrary.widget.nav.CommonActionBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags mapBindings used to find these two views.
        this.contentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 lets the first executeBindings() pass through the 0x6 check, so listeners are applied even
            // before a view model is set. They are null then.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a bit set by another thread during this pass stays
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.mine.settings.PolicyPage viewModel = mViewModel;
        android.view.View.OnClickListener viewModelPrivacyClick = null;
        android.view.View.OnClickListener viewModelAgreementClick = null;

        // Example: 0x1 alone gives 0x1 & 0x6 = 0, so an AccountState change updates nothing; 0x2
        // or 0x3 gives 0x2 and both listeners are reread.
        if ((dirtyFlags & 0x6L) != 0) {



                // If setViewModel is later given null, both listeners become null and the setters
                // below remove the ones set before.
                if (viewModel != null) {
                    // read viewModel.privacyClick
                    viewModelPrivacyClick = viewModel.getPrivacyPolicyClick();
                    // read viewModel.agreementClick
                    viewModelAgreementClick = viewModel.getTermsOfServiceClick();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.contentLayout.setOnClickListener(viewModelPrivacyClick);
            this.bottomLayout.setOnClickListener(viewModelAgreementClick);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the AccountState item, id 1 the PolicyPage that setViewModel
                // registers.
                return onChangeItem((app.ui.state.AccountState) object, fieldId);
            case 1 :
                return onChangeViewModel((app.mine.settings.PolicyPage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(app.ui.state.AccountState Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.mine.settings.PolicyPage ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(app.ui.state.AccountState Item) {
    }

    @Override
    public void setViewModel(app.mine.settings.PolicyPage ViewModel) {
        // Registering first means a later change on the model reaches onFieldChange as local id 1
        // and sets bit 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next executeBindings() pass reread both listeners from the new view model.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that property id 40 changed, then schedules executeBindings.
        notifyPropertyChanged(40);
        requestRebind();
    }

}
