/*
 * Stores the server's per-category reminder counts in BadgeCountManager's static fields and posts
 * a badge refresh event, but only when the response succeeded and is a MessageCountRt. A failed or
 * differently typed result leaves the old counts in place. The listener is then told onCount(0) in
 * every case, as a signal that the request has finished.
 */
package app.location;

import app.api.RequestHeaders;
import app.api.RequestTag;

import net.mirinor.common.bean.event.RefreshBadgeNumberEvent;
import net.mirinor.common.bean.result.MessageCountRt;

import org.greenrobot.eventbus.EventBus;

public class MessageCountCallback implements RequestHeaders.ResponseCallback {

    public final BadgeCountManager.BadgeCountListener callback;

    @Override
    public void onCallBack(RequestTag tag, boolean success, Object result) {
        if (success && result != null && result instanceof MessageCountRt) {
            MessageCountRt res = (MessageCountRt) result;
            // The fields are written before the event is posted, so subscribers that read
            // BadgeCountManager while handling the event see the new values.
            BadgeCountManager.newInstantRemindCount = res.getNewinstantRemindCount();
            BadgeCountManager.focusRemindCount = res.getFocusRemindCount();
            BadgeCountManager.dealRemindCount = res.getDealMyInstantRemindCount();
            BadgeCountManager.weekTaskRemindCount = res.getWeekTaskRemindCount();
            EventBus.getDefault().post(new RefreshBadgeNumberEvent(0));
        }
        // This runs after failures too, so a listener waiting on this request is always released.
        if (callback != null) {
            callback.onCount(0);
        }
    }

    public MessageCountCallback(BadgeCountManager manager, BadgeCountManager.BadgeCountListener callback) {
        this.callback = callback;
    }

}
