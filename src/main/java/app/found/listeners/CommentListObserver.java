package app.found.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.util.t_2;

import java.util.List;

import n.m.c.g_2;

import net.mirinor.ui.found.BlockDetailActivity;

/**
 * Redraws the whole comment list on every new list value; the list itself is not read here.
 */
public final class CommentListObserver implements t_2 {
    public final BlockDetailActivity activity;

    public CommentListObserver(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BlockDetailActivity blockDetailActivity = this.activity;
        List list = (List) obj;
        int i = BlockDetailActivity.TYPE_DETAIL;
        g_2.e(blockDetailActivity, "this$0");
        RecyclerView.Adapter adapter = blockDetailActivity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            if (blockDetailActivity.commentClicked) {
                // Posted to the handler rather than run inline, so it runs only after this refresh
                // callback has returned.
                blockDetailActivity.handler.post(new BlockDetailScrollRunnable(blockDetailActivity));
                return;
            }
            return;
        }
        g_2.l("adapter");
        throw null;
    }
}
