package app.found.listeners;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.BlockDetailActivity;

/**
 * Rebinds one row. The payload's a_4 gives the adapter position, and b is passed on as the change
 * payload for a partial rebind.
 */
public final class ItemChangeRunnable implements Runnable {
    public final BlockDetailActivity activity;
    public final n.d payload;

    public ItemChangeRunnable(BlockDetailActivity blockDetailActivity, n.d pair) {
        this.activity = blockDetailActivity;
        this.payload = pair;
    }

    @Override
    public final void run() {
        BlockDetailActivity blockDetailActivity = this.activity;
        n.d pair = this.payload;
        int i = BlockDetailActivity.TYPE_DETAIL;
        Intrinsics.checkNotNullParameter(blockDetailActivity, "this$0");
        RecyclerView.Adapter adapter = blockDetailActivity.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(((Number) pair.a_4).intValue(), pair.b);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
