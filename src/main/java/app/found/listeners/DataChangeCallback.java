/*
 * Event-bus subscriber that makes the block detail adapter rebind every row on each event. The
 * event's contents are not inspected, so any delivered event triggers a full refresh.
 */
package app.found.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.media2.EventBusHelper;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.BlockDetailActivity;

public final class DataChangeCallback implements EventBusHelper.EventSubscriber {
    public final BlockDetailActivity activity;

    public DataChangeCallback(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void onEvent(EventBusHelper.Event event) {
        BlockDetailActivity blockDetailActivity = this.activity;
        int i = BlockDetailActivity.TYPE_DETAIL;
        Intrinsics.checkNotNullParameter(blockDetailActivity, "this$0");
        RecyclerView.Adapter adapter = blockDetailActivity.adapter;
        // Events must only reach this subscriber after the activity has created its adapter,
        // because an uninitialized adapter makes onEvent throw.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
