/*
 * Sends the call activity's current gift list to subscribers on the default EventBus by setting it
 * as the data of a new GiftListEvent.
 */
package app.call;

import net.mirinor.common.bean.event.GiftListEvent;
import net.mirinor.ui.match.InvitationCallActivity;

public final class GiftListPostTask implements Runnable {
    public final InvitationCallActivity activity;
    @Override public final void run() {
        InvitationCallActivity activity = this.activity;
        GiftListEvent giftListEvent = new GiftListEvent();
        giftListEvent.setDataList(activity.giftList);
        org.greenrobot.eventbus.EventBus.getDefault().post(giftListEvent);
    }
    public GiftListPostTask(InvitationCallActivity activity) {
        this.activity = activity;
    }
}
