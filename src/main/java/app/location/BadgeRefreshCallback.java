/*
 * Posts a RefreshBadgeNumberEvent carrying 0 on the default EventBus after a successful request so
 * badge views can refresh. Failures post nothing, and the manager passed to the constructor is not
 * kept.
 */
package app.location;

import app.api.RequestHeaders;
import app.api.RequestTag;

import net.mirinor.common.bean.event.RefreshBadgeNumberEvent;

import org.greenrobot.eventbus.EventBus;

public class BadgeRefreshCallback implements RequestHeaders.ResponseCallback {

    @Override
    public void onCallBack(RequestTag tag, boolean success, Object result) {
        if (success) {
            EventBus.getDefault().post(new RefreshBadgeNumberEvent(0));
        }
    }

    public BadgeRefreshCallback(BadgeCountManager manager) {
    }

}
