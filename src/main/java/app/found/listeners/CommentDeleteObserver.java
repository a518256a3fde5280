/*
 * Observer for comment deletions on the block detail screen. Each non-null pair is wrapped in a
 * CommentDeleteRunnable and posted to the list's RecyclerView. In that pair, the first value
 * selects the removed row and the second asks for a full refresh. Null values are ignored.
 */
package app.found.listeners;

import app.databinding.ActionBarBinding2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.BlockDetailActivity;

public final class CommentDeleteObserver implements Observer {
    public final BlockDetailActivity activity;

    public CommentDeleteObserver(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BlockDetailActivity blockDetailActivity = this.activity;
        kotlin.Pair pair = (kotlin.Pair) obj;
        int i = BlockDetailActivity.TYPE_DETAIL;
        Intrinsics.checkNotNullParameter(blockDetailActivity, "this$0");
        if (pair != null) {
            Intrinsics.stringPlus("deleteCommentSuccess", pair);
            ActionBarBinding2 actionBarBinding2 = blockDetailActivity.getBinding();
            // The binding must exist when a deletion arrives, because checkNotNull throws
            // otherwise.
            Intrinsics.checkNotNull(actionBarBinding2);
            actionBarBinding2.recyclerView.post(new CommentDeleteRunnable(blockDetailActivity, pair));
        }
    }
}
