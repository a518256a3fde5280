/*
 * Click listener that hands each click on the block detail screen to the click listener held by
 * the activity's comment presenter, passing the clicked view through unchanged.
 */
package app.found.listeners;

import android.view.View;

import app.instant.action.InstantCommentPresenter;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.BlockDetailActivity;

public final class BlockDetailClickListener implements View.OnClickListener {
    public final BlockDetailActivity activity;

    public BlockDetailClickListener(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        BlockDetailActivity blockDetailActivity = this.activity;
        int i = BlockDetailActivity.TYPE_DETAIL;
        Intrinsics.checkNotNullParameter(blockDetailActivity, "this$0");
        InstantCommentPresenter instantCommentPresenter = (InstantCommentPresenter) blockDetailActivity.getViewModel();
        // The presenter must exist by the time a click arrives, because checkNotNull throws a
        // NullPointerException while the view model is still null.
        Intrinsics.checkNotNull(instantCommentPresenter);
        instantCommentPresenter.clickListener.onClick(view);
    }
}
