package app.found.listeners;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.BlockDetailActivity;

/**
 * Rebinds one row. The payload's first gives the adapter position, and second is passed on as the change
 * payload for a partial rebind.
 */
public final class ItemChangeRunnable implements Runnable {
    public final BlockDetailActivity activity;
    public final kotlin.Pair payload;

    public ItemChangeRunnable(BlockDetailActivity blockDetailActivity, kotlin.Pair pair) {
        this.activity = blockDetailActivity;
        this.payload = pair;
    }

    @Override
    public final void run() {
        BlockDetailActivity blockDetailActivity = this.activity;
        kotlin.Pair pair = this.payload;
        int i = BlockDetailActivity.TYPE_DETAIL;
        Intrinsics.checkNotNullParameter(blockDetailActivity, "this$0");
        RecyclerView.Adapter adapter = blockDetailActivity.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(((Number) pair.getFirst()).intValue(), pair.getSecond());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
