/*
 * Observer that, on true, closes the block detail screen and then posts a HomePageEvent built with
 * 4 on the default EventBus. False does nothing.
 */
package app.found.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.common.bean.event.HomePageEvent;
import net.mirinor.ui.found.BlockDetailActivity;

public final class FinishHomeObserver implements Observer {
    public final BlockDetailActivity activity;

    public FinishHomeObserver(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BlockDetailActivity blockDetailActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = BlockDetailActivity.TYPE_DETAIL;
        Intrinsics.checkNotNullParameter(blockDetailActivity, "this$0");
        // A null emission is rejected with an exception instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            blockDetailActivity.finish();
            // The event is posted right after finish() is requested; finish() does not destroy the
            // activity synchronously.
            org.greenrobot.eventbus.EventBus.getDefault().post(new HomePageEvent(4));
        }
    }
}
