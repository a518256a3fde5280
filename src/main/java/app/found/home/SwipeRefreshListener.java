/*
 * Reloads MinePageFragment's data when the user pulls the SwipeRefreshLayout. LoadStateObserver
 * turns the spinner off when a load reports ordinal 1 or 3.
 */
package app.found.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MinePageFragment host;

    public SwipeRefreshListener(MinePageFragment minePageFragment) {
        this.host = minePageFragment;
    }

    @Override
    public final void onRefresh() {
        host.reloadData();
    }
}
