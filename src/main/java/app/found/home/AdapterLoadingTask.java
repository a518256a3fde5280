package app.found.home;

import app.ui.adapter2.BaseAdapter;

/**
 * Puts the adapter into its loading state (progress row shown) when run.
 */
public final class AdapterLoadingTask implements Runnable {
    public final MinePageFragment host;

    public AdapterLoadingTask(MinePageFragment minePageFragment) {
        this.host = minePageFragment;
    }

    @Override
    public final void run() {
        BaseAdapter adapter = host.adapter;
        adapter.setFooterVisible(true);
    }
}
