/*
 * Publishes the host's gift list on the default EventBus as a GiftListEvent, so subscribers
 * receive whatever giftList holds at the moment run executes.
 */
package app.call.floating;

import net.mirinor.common.bean.event.GiftListEvent;

import kotlin.jvm.internal.Intrinsics;

public final class PostGiftListRunnable implements Runnable {
    public final FloatCallView host;

    @Override
    public final void run() {
        FloatCallView host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        GiftListEvent event = new GiftListEvent();
        event.setDataList(host.giftList);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    public PostGiftListRunnable(FloatCallView host) {
        this.host = host;
    }
}
