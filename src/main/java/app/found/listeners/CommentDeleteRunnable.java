/*
 * When posted by CommentDeleteObserver, it runs on the RecyclerView's thread and tells the detail
 * adapter about one removed row, then optionally rebinds everything. Both steps need the
 * activity's adapter to be initialized, or an exception is thrown.
 */
package app.found.listeners;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.BlockDetailActivity;

/**
 * Applies a comment removal. The payload's first is the adapter position removed, and second is a Boolean
 * asking for a full refresh as well.
 */
public final class CommentDeleteRunnable implements Runnable {
    public final BlockDetailActivity activity;
    /**
     * Must be a Number paired with a Boolean, because the casts in run() throw ClassCastException
     * for other types.
     */
    public final kotlin.Pair payload;

    public CommentDeleteRunnable(BlockDetailActivity blockDetailActivity, kotlin.Pair pair) {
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
            // Example: payload (3, false) only animates removal of row 3, while (3, true) then
            // also rebinds every remaining row.
            adapter.notifyItemRemoved(((Number) pair.getFirst()).intValue());
            if (((Boolean) pair.getSecond()).booleanValue()) {
                // The adapter is read again from the activity instead of reusing the first
                // reference, with the same uninitialized check.
                RecyclerView.Adapter adapter2 = blockDetailActivity.adapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
