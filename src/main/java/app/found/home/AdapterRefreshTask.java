package app.found.home;

import app.ui.adapter2.BaseAdapter;

/**
 * Sets status layout 1 on the adapter with the given layout resource.
 */
public final class AdapterRefreshTask implements Runnable {
    public final MinePageFragment host;

    public AdapterRefreshTask(MinePageFragment minePageFragment) {
        this.host = minePageFragment;
    }

    @Override
    public final void run() {
        BaseAdapter adapter = host.adapter;
        adapter.setStatusLayout(1, 2131493386);
    }
}
