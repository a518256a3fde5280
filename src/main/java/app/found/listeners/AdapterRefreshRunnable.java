/*
 * Runnable that turns on the footer of the block detail screen's list adapter when run. The
 * activity must already have assigned its adapter, or running it throws.
 */
package app.found.listeners;

import app.ui.adapter.ShareBlockAdapter3;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.BlockDetailActivity;

public final class AdapterRefreshRunnable implements Runnable {
    public final BlockDetailActivity activity;

    public AdapterRefreshRunnable(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void run() {
        BlockDetailActivity blockDetailActivity = this.activity;
        int i = BlockDetailActivity.TYPE_DETAIL;
        Intrinsics.checkNotNullParameter(blockDetailActivity, "this$0");
        ShareBlockAdapter3 adapter = blockDetailActivity.adapter;
        // A null adapter means the activity has not set up its list yet, so Kotlin's
        // uninitialized-property exception is raised instead of a plain null pointer error.
        if (adapter != null) {
            adapter.setFooterVisible(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
