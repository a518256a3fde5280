/*
 * Abstract binding for an item layout. It keeps the two ConstraintLayouts and three of the text
 * views passed in, and drops the first and last text views. It also declares setters for a
 * LoginResultHandler and an UploadState2 that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.login.LoginResultHandler;
import app.ui.state.UploadState2;

public abstract class PlanetItemBinding extends ViewDataBinding {
    /**
     * Current handler, null until setViewModel assigns it; the subclass reads it when attaching
     * listeners.
     */
    public LoginResultHandler viewModel;

    public final ConstraintLayout outerLayout;

    public final ConstraintLayout innerLayout;

    public final TextView labelText;

    public final TextView agreementText;

    public final TextView loginOptsText;

    public PlanetItemBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout outerLayout, TextView firstText, ConstraintLayout innerLayout, TextView labelText, TextView agreementText, TextView loginOptsText, TextView lastText) {
        super(bindingComponent, view, localFieldCount);
        this.outerLayout = outerLayout;
        this.innerLayout = innerLayout;
        this.labelText = labelText;
        this.agreementText = agreementText;
        this.loginOptsText = loginOptsText;
    }

    /**
     * Implementations register the handler for change notifications and schedule a rebind.
     */
    public abstract void setViewModel(LoginResultHandler loginResultHandler);

    public abstract void setItem(UploadState2 uploadState2);
}
