/*
 * Abstract data binding for a root layout with a title and a hint text; it stores the root and
 * title, and leaves mViewModel and mObservable null for the abstract setters that subclasses
 * implement to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleText;
    public app.profile2.NicknamePresenter mViewModel;
    public app.ui.state.BioState mObservable;

    public ProfileBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleText
        , android.widget.TextView hintText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
    public abstract void setViewModel(app.profile2.NicknamePresenter viewModel);
    public abstract void setObservable(app.ui.state.BioState observable);
}
