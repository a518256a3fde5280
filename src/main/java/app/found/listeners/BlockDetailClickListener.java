package app.found.listeners;

import android.view.View;

import app.instant.action.InstantCommentPresenter;

import n.m.c.g_2;

import net.mirinor.ui.found.BlockDetailActivity;

/**
 * Forwards the click, with the same view, to the presenter's clickListener. viewModel must hold a
 * non-null InstantCommentPresenter, or the cast or call fails.
 */
public final class BlockDetailClickListener implements View.OnClickListener {
    public final BlockDetailActivity activity;

    public BlockDetailClickListener(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        BlockDetailActivity blockDetailActivity = this.activity;
        int i = BlockDetailActivity.TYPE_DETAIL;
        g_2.e(blockDetailActivity, "this$0");
        InstantCommentPresenter instantCommentPresenter = (InstantCommentPresenter) blockDetailActivity.viewModel;
        g_2.c(instantCommentPresenter);
        instantCommentPresenter.clickListener.onClick(view);
    }
}
