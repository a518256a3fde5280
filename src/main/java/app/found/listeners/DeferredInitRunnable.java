/*
 * Runnable that hides the soft keyboard for the block detail activity when run. The only state it
 * holds is the activity it was built with.
 */
package app.found.listeners;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.BlockDetailActivity;

public final class DeferredInitRunnable implements Runnable {
    public final BlockDetailActivity activity;

    public DeferredInitRunnable(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void run() {
        BlockDetailActivity blockDetailActivity = this.activity;
        int i = BlockDetailActivity.TYPE_DETAIL;
        Intrinsics.checkNotNullParameter(blockDetailActivity, "this$0");
        // Only the keyboard is affected, and list and presenter state are left untouched.
        AppUtils.hideKeyboard(blockDetailActivity);
    }
}
