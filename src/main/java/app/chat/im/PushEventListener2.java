/*
 * Push notification hooks installed by RongImManager.init. Arrival events are only logged under
 * the manager's tag, and tapping a notification that did not come from the admin source opens
 * MainActivity. Every boolean hook returns false, and third-party push state changes are ignored.
 */
package app.chat.im;

import android.content.Context;
import android.content.Intent;

import io.rong.common.RLog;
import io.rong.push.PushEventListener;
import io.rong.push.PushType;
import io.rong.push.notification.PushNotificationMessage;

import net.mirinor.ui.main.MainActivity;

public class PushEventListener2 implements PushEventListener {

    @Override
    public void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        RLog.d(manager.tag, "afterNotificationMessageArrived");
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        RLog.d(manager.tag, "onNotificationMessageClicked");
        // Admin-sourced notifications skip the launch, but the click is still logged and false is
        // still returned.
        if (!pushNotificationMessage.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_ADMIN)) {
            String targetId = pushNotificationMessage.getTargetId();
            Intent intent = new Intent(context, MainActivity.class);
            // The context here need not be an Activity, and Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return false;
    }

    @Override
    public boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        RLog.d(manager.tag, "preNotificationMessageArrived");
        return false;
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {

    }

    public final RongImManager manager;

    public PushEventListener2(RongImManager manager) {
        this.manager = manager;
    }
}
