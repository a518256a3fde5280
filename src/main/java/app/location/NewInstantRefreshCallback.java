/*
 * Calls onCount(0) on the stored listener as a done signal after a successful request. Failed
 * requests and a missing listener produce no callback, and the manager argument is not kept.
 */
package app.location;

import app.api.RequestHeaders;
import app.api.RequestTag;

public class NewInstantRefreshCallback implements RequestHeaders.ResponseCallback {

    public final BadgeCountManager.BadgeCountListener callback;

    @Override
    public void onCallBack(RequestTag tag, boolean success, Object result) {
        if (success && callback != null) {
            callback.onCount(0);
        }
    }

    public NewInstantRefreshCallback(BadgeCountManager manager, BadgeCountManager.BadgeCountListener callback) {
        this.callback = callback;
    }

}
