/*
 * Observer for a refreshed comment list that makes the block detail adapter rebind all of its
 * rows. When the activity's commentClicked flag is set, it also posts a BlockDetailScrollRunnable
 * to the activity's handler.
 */
package app.found.listeners;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.BlockDetailActivity;

public final class CommentListObserver implements Observer {
    public final BlockDetailActivity activity;

    public CommentListObserver(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BlockDetailActivity blockDetailActivity = this.activity;
        List list = (List) obj;
        int i = BlockDetailActivity.TYPE_DETAIL;
        Intrinsics.checkNotNullParameter(blockDetailActivity, "this$0");
        RecyclerView.Adapter adapter = blockDetailActivity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // Posting to the handler defers the scroll until after this callback returns, so it
            // runs only after the full rebind has been requested.
            if (blockDetailActivity.commentClicked) {
                blockDetailActivity.handler.post(new BlockDetailScrollRunnable(blockDetailActivity));
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
