/*
 * Concrete binding that attaches click listeners from a LoginResultHandler to two text views.
 * setViewModel stores the handler, observes it in slot 1 and sets dirty bit 2. onFieldChange sets
 * bit 1 for whole-object changes to the item slot and bit 2 for the handler. executeBindings reads
 * and clears the bits and, when bit 2 or the initial bit 4 is set, fetches the listeners and
 * applies them. Bit 1 is not read by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.auth.login.LoginResultHandler;
import app.ui.state.UploadState2;

public class PlanetItemBindingImpl extends PlanetItemBinding {
    /**
     * Maps view ids to slots 3 to 7. Slots 0 to 2 are the root and the two text views found by
     * their layout tags, whose tags the constructor clears.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(2131297826, 3);
        viewsWithIds.put(2131297907, 4);
        viewsWithIds.put(2131297705, 5);
        viewsWithIds.put(2131296516, 6);
        viewsWithIds.put(2131297682, 7);
    }

    public PlanetItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsWithIds));
    }

    private PlanetItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observable slots: 0 for the item and 1 for the handler. The arguments follow slot
        // numbers, e.g. agreementText comes from slot 1 and loginOptsText from slot 2.
        super(bindingComponent, view, 2, (ConstraintLayout) bindings[6], (TextView) bindings[7], (ConstraintLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agreementText.setTag(null);
        this.loginOptsText.setTag(null);
        view.setTag(2131296582, this);
        synchronized (this) {
            // Bit 4 means every binding is stale. It is the only bit set before the first pass, so
            // that pass runs even with no handler.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        View.OnLongClickListener phoneLongClickListener;
        View.OnClickListener loginOptsClickListener;
        View.OnClickListener agreementClickListener;
        long dirty;
        // Snapshots and clears the flags under the lock, so a bit set by another thread after this
        // point waits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginResultHandler loginResultHandler = this.viewModel;
        // Mask 6 is bits 2 and 4: the handler was replaced or changed, or this is the first pass.
        // With a null handler all three listeners become null, which removes any set earlier.
        // Example: first pass with no handler, dirty = 4, so the views get null listeners.
        if ((dirty & 6) == 0 || loginResultHandler == null) {
            phoneLongClickListener = null;
            loginOptsClickListener = null;
            agreementClickListener = null;
        } else {
            agreementClickListener = loginResultHandler.getPrivacyClickListener();
            phoneLongClickListener = loginResultHandler.getLongClickListener();
            loginOptsClickListener = loginResultHandler.getTermsClickListener();
        }
        // Writes to the views only when one of those bits is set; a pass caused by bit 1 alone
        // leaves them as they are.
        if ((dirty & 6) != 0) {
            this.agreementText.setOnClickListener(agreementClickListener);
            this.agreementText.setOnLongClickListener(phoneLongClickListener);
            this.loginOptsText.setOnClickListener(loginOptsClickListener);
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
        // localFieldId is the slot given to updateRegistration, and only fieldId 0, a change to
        // the whole object, is handled. Returning true makes the library schedule a rebind; false
        // marks nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LoginResultHandler loginResultHandler = (LoginResultHandler) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        UploadState2 uploadState2 = (UploadState2) object;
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
     * Empty: the item is neither stored nor registered.
     */
    @Override
    public void setItem(UploadState2 uploadState2) {
    }

    @Override
    public void setViewModel(LoginResultHandler loginResultHandler) {
        // Moves the slot-1 observer from any earlier handler to this one before the field is
        // replaced.
        updateRegistration(1, loginResultHandler);
        this.viewModel = loginResultHandler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies this binding's own observers under property id 40, then schedules the pass that
        // applies bit 2.
        notifyPropertyChanged(40);
        requestRebind();
    }
}
