/*
 * Asks the fragment's TurntablePresenter to query status when tapped. The view model is fetched at
 * click time, and the click does nothing if the view model is null.
 */
package app.call.game;

import android.view.View;

import app.mvvm.BaseBindingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final CallFragment owner;

    public ExitDialogClickListener(CallFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BaseBindingFragment fragment = owner;
        int defaultValue = CallFragment.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The cast requires this fragment's view model to be a TurntablePresenter.
        TurntablePresenter turntablePresenter = (TurntablePresenter) fragment.getViewModel();
        if (turntablePresenter != null) {
            turntablePresenter.queryStatus();
        }
    }
}
