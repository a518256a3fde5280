package app.found.listeners;

import app.ui.adapter.ShareBlockAdapter3;

import n.m.c.g_2;

import net.mirinor.ui.found.BlockDetailActivity;

/**
 * Shows the adapter footer. The adapter must be assigned before this runs; otherwise the else
 * branch ends in throw null and never returns.
 */
public final class AdapterRefreshRunnable implements Runnable {
    public final BlockDetailActivity activity;

    public AdapterRefreshRunnable(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void run() {
        BlockDetailActivity blockDetailActivity = this.activity;
        int i = BlockDetailActivity.TYPE_DETAIL;
        g_2.e(blockDetailActivity, "this$0");
        ShareBlockAdapter3 adapter = blockDetailActivity.adapter;
        if (adapter != null) {
            adapter.setFooterVisible(true);
        } else {
            g_2.l("adapter");
            throw null;
        }
    }
}
