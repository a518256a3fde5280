package app.found.home;

import app.ui.adapter2.BaseAdapter;

/**
 * Sets one footer (status layout) on the adapter with the given layout resource.
 */
public final class AdapterRefreshTask implements Runnable {
    public final MinePageFragment host;

    public AdapterRefreshTask(MinePageFragment minePageFragment) {
        this.host = minePageFragment;
    }

    @Override
    public final void run() {
        BaseAdapter adapter = host.adapter;
        adapter.setFooters(1, 2131493386);
    }
}
