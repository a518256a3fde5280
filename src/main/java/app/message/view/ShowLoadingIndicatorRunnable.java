/*
 * Starts the first load of the square fragment when it becomes visible: it shows the loading
 * animation and calls the presenter's refresh.
 */
package app.message.view;

import app.instant.action.InstantListPresenter;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;
import net.mirinor.R;

public final class ShowLoadingIndicatorRunnable implements Runnable {
    public final SquareFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        SquareFragment fragment = this.fragment;
        SquareFragment.Companion companion = SquareFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Setting isVisibleToUser before refreshing makes later runs do nothing. A run while the
        // fragment is not visible also does nothing and leaves the flag unset, so a later run can
        // still start the load.
        if (!fragment.isVisibleToUser && fragment.isVisible()) {
            fragment.isVisibleToUser = true;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) fragment.getView().findViewById(R.id.loading);
            lottieAnimationView.setVisibility(0);
            InstantListPresenter instantListPresenter = fragment.getViewModel();
            Intrinsics.checkNotNull(instantListPresenter);
            instantListPresenter.refresh();
        }
    }

    public ShowLoadingIndicatorRunnable(SquareFragment squareFragment) {
        this.fragment = squareFragment;
    }
}
