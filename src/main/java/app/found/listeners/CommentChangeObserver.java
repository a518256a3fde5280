package app.found.listeners;

import app.databinding.ActionBarBinding2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.BlockDetailActivity;

/**
 * Null values are ignored. A non-null payload is deferred to the list view, where
 * ItemChangeRunnable rebinds the row at its first (position).
 */
public final class CommentChangeObserver implements Observer {
    public final BlockDetailActivity activity;

    public CommentChangeObserver(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BlockDetailActivity blockDetailActivity = this.activity;
        kotlin.Pair pair = (kotlin.Pair) obj;
        int i = BlockDetailActivity.TYPE_DETAIL;
        Intrinsics.checkNotNullParameter(blockDetailActivity, "this$0");
        if (pair != null) {
            ActionBarBinding2 actionBarBinding2 = blockDetailActivity.getBinding();
            Intrinsics.checkNotNull(actionBarBinding2);
            actionBarBinding2.recyclerView.post(new ItemChangeRunnable(blockDetailActivity, pair));
        }
    }
}
