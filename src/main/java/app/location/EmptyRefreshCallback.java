/*
 * Response callback that ignores every result, success or failure, and keeps nothing from its
 * constructor.
 */
package app.location;

import app.api.RequestHeaders;
import app.api.RequestTag;

public class EmptyRefreshCallback implements RequestHeaders.ResponseCallback {

    @Override
    public void onCallBack(RequestTag tag, boolean success, Object result) {
    }

    public EmptyRefreshCallback(BadgeCountManager manager) {
    }

}
