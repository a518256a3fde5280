/*
 * Abstract data binding for a layout with a title, a root layout, a PinEntryEditText and three
 * more text views. The constructor stores the title, root layout and pin input; mViewModel holds
 * an InvitationCodeInputPresenter, and subclasses implement setters for it and for a TimeState.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PinEntryBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final net.mirinor.common.widget.PinEntryEditText pinInput;
    /**
     * Left null by the constructor.
     */
    public app.invite2.InvitationCodeInputPresenter mViewModel;

    public PinEntryBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , net.mirinor.common.widget.PinEntryEditText pinInput
        , android.widget.TextView tipTitle
        , android.widget.TextView tipText
        , android.widget.TextView keepText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.pinInput = pinInput;
    }
    public abstract void setViewModel(app.invite2.InvitationCodeInputPresenter viewModel);
    public abstract void setObservable(app.ui.state.TimeState observable);
}
