/*
 * Connects a PIN entry layout's input field and title view to an InvitationCodeInputPresenter,
 * which supplies a text watcher for the input and a click listener for the title. setViewModel()
 * and the change callbacks set bits under the lock and request a rebind. executeBindings() takes
 * and clears them, and reapplies both listeners when the presenter bit or the first-bind bit is
 * set.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.mirinor.common.widget.PinEntryEditText;

import app.binding.TextBindings;
import app.invite2.InvitationCodeInputPresenter;
import app.ui.state.TimeState;

/**
 * Bits: 0x1 state object, 0x2 view model, 0x4 first bind. No view reads the state, so bit 0x1 only
 * makes hasPendingBindings() report work, and the next executeBindings() clears it without writing a view.
 */
public class PinEntryBinding2 extends PinEntryBinding {

    /**
     * Sends three view ids to slots 3 to 5; slots 0 to 2 come from the layout's binding tags.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131297826, 3);
        VIEW_ID_INDEX.put(2131297907, 4);
        VIEW_ID_INDEX.put(2131297811, 5);
    }

    public long dirtyFlags = -1;

    public PinEntryBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 is the view array length, slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_INDEX));
    }

    private PinEntryBinding2(DataBindingComponent bindingComponent, View root, Object[] map) {
        // 2 matches the two slots handled in onFieldChange().
        super(bindingComponent, root, 2,
                (TextView) map[2],
                (ConstraintLayout) map[0],
                (PinEntryEditText) map[1],
                (TextView) map[5],
                (TextView) map[3],
                (TextView) map[4]);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.pinInput.setTag(null);
        // Stores this binding on the root view under a keyed tag.
        root.setTag(2131296582, this);
        synchronized (this) {
            // 0x4 lies in the 0x6 mask, so the first pass sets both listeners even before any
            // presenter is given, passing null for each.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits together lets a change during this pass set fresh bits
            // for the next one.
            this.dirtyFlags = 0;
        }
        InvitationCodeInputPresenter viewModel = this.mViewModel;
        TextWatcher viewModelInputWatcher = null;
        View.OnClickListener viewModelSubmitClickListener = null;

        // 0x6 is the presenter bit plus the first-bind bit. Example: flags 0x1 give 0x1 & 0x6 = 0,
        // so nothing is read or written; flags 0x2 give 0x2, so both listeners are read and
        // applied.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.inputWatcher
                viewModelInputWatcher = viewModel.inputWatcher;
                // read viewModel.submitClickListener
                viewModelSubmitClickListener = viewModel.submitClickListener;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleText.setOnClickListener(viewModelSubmitClickListener);
            TextBindings.addTextWatcher(this.pinInput, viewModelInputWatcher);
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

    /**
     * Routes by registration slot. Each object must match its slot's type or the cast throws
     * ClassCastException, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObservable((TimeState) object, fieldId);
            case 1:
                return onChangeViewModel((InvitationCodeInputPresenter) object, fieldId);
        }
        return false;
    }

    /**
     * Only id 0 marks a change; other ids return false.
     */
    private boolean onChangeObservable(TimeState object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(InvitationCodeInputPresenter object, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;

    }

    /**
     * Registers the presenter in slot 1, stores it, and sets 0x2 so the next pass reapplies its
     * watcher and listener.
     */
    @Override
    public void setViewModel(InvitationCodeInputPresenter viewModel) {
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    // The observable is not bound in this layout.
    @Override
    public void setObservable(TimeState observable) {
    }

}
