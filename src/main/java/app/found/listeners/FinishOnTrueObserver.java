/*
 * Observer that closes the block detail screen when it receives true, and ignores false.
 */
package app.found.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.BlockDetailActivity;

public final class FinishOnTrueObserver implements Observer {
    public final BlockDetailActivity activity;

    public FinishOnTrueObserver(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BlockDetailActivity blockDetailActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = BlockDetailActivity.TYPE_DETAIL;
        Intrinsics.checkNotNullParameter(blockDetailActivity, "this$0");
        // A null value throws here, so the source must emit only true or false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            // Unlike FinishHomeObserver, no event is posted after finishing.
            blockDetailActivity.finish();
        }
    }
}
