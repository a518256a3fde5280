/*
 * Swipe-to-refresh handler that resets the square fragment's paging state, clears the timeline
 * footers and asks the presenter to reload.
 */
package app.message.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.instant.action.InstantListPresenter;
import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SquareFragment fragment;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        SquareFragment fragment = this.fragment;
        SquareFragment.Companion companion = SquareFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // hasLoaded is cleared before the adapter check, so it is reset even when the missing
        // adapter makes the method throw.
        fragment.hasLoaded = false;
        BaseAdapter baseAdapter = fragment.timelineAdapter;
        if (baseAdapter != null) {
            // Footers are removed before refresh, so the placeholder added after the previous last
            // page is gone and LoadStateObserver can add it again only if the new result is also
            // the last page.
            baseAdapter.removeFooters();
            InstantListPresenter instantListPresenter = fragment.getViewModel();
            Intrinsics.checkNotNull(instantListPresenter);
            instantListPresenter.refresh();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTimelineAdapter");
        throw null;
    }

    public TimelineRefreshListener(SquareFragment squareFragment) {
        this.fragment = squareFragment;
    }
}
