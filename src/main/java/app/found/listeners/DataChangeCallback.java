package app.found.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.media2.EventBusHelper;

import n.m.c.g_2;

import net.mirinor.ui.found.BlockDetailActivity;

/**
 * Any event triggers a full list refresh, and the event's contents are never read. The adapter
 * must already be set, otherwise this throws.
 */
public final class DataChangeCallback implements EventBusHelper.EventSubscriber {
    public final BlockDetailActivity activity;

    public DataChangeCallback(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void onEvent(EventBusHelper.Event event) {
        BlockDetailActivity blockDetailActivity = this.activity;
        int i = BlockDetailActivity.TYPE_DETAIL;
        g_2.e(blockDetailActivity, "this$0");
        RecyclerView.Adapter adapter = blockDetailActivity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            g_2.l("adapter");
            throw null;
        }
    }
}
