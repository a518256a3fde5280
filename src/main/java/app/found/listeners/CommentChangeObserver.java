package app.found.listeners;

import app.databinding.ActionBarBinding2;

import app.util.t_2;

import n.m.c.g_2;

import net.mirinor.ui.found.BlockDetailActivity;

/**
 * Null values are ignored. A non-null payload is deferred to the list view, where
 * ItemChangeRunnable rebinds the row at its a_4 position.
 */
public final class CommentChangeObserver implements t_2 {
    public final BlockDetailActivity activity;

    public CommentChangeObserver(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BlockDetailActivity blockDetailActivity = this.activity;
        n.d pair = (n.d) obj;
        int i = BlockDetailActivity.TYPE_DETAIL;
        g_2.e(blockDetailActivity, "this$0");
        if (pair != null) {
            ActionBarBinding2 actionBarBinding2 = blockDetailActivity.binding;
            g_2.c(actionBarBinding2);
            actionBarBinding2.listView.post(new ItemChangeRunnable(blockDetailActivity, pair));
        }
    }
}
