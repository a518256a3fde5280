/*
 * Click handler that reloads the square fragment's list by calling refresh on its presenter.
 * LoadStateObserver puts it on the error panel when loading fails with an empty list.
 */
package app.message.view;

import android.view.View;

import app.instant.action.InstantListPresenter;
import app.mvvm.BaseBindingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final SquareFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseBindingFragment fragment = this.fragment;
        SquareFragment.Companion companion = SquareFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The presenter is read through the BaseBindingFragment getter and cast.
        InstantListPresenter instantListPresenter = (InstantListPresenter) fragment.getViewModel();
        Intrinsics.checkNotNull(instantListPresenter);
        instantListPresenter.refresh();
    }

    public RetryClickListener(SquareFragment squareFragment) {
        this.fragment = squareFragment;
    }
}
