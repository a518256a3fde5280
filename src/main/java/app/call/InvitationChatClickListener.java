/*
 * Handles the hang-out tap on the call screen. It logs a Umeng click event with the activity's
 * context, after the cast check requires the holder to return a Umeng tracker. It then posts a
 * leave-channel event on the default EventBus for subscribers to handle. The end-call button, by
 * contrast, calls the activity's handler directly.
 */
package app.call;

import android.content.Context;
import android.view.View;

import app.analytics2.AnalyticsHolder;
import app.analytics2.EventTracker;
import app.analytics2.UmengEventTracker;

import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

import app.core.BaseActivity;

import net.mirinor.common.bean.event.LeaveChannelEvent;
import net.mirinor.ui.match.InvitationCallActivity;

public final class InvitationChatClickListener implements View.OnClickListener {
    public final InvitationCallActivity activity;
    @Override public final void onClick(View view) {
        BaseActivity activity = this.activity;
        EventTracker tracker = AnalyticsHolder.getInstance();
        Context mContext = activity.activityContext;
        Objects.requireNonNull((UmengEventTracker) tracker);
        MobclickAgent.onEvent(mContext, "HangOutFriendsChat_click");
        org.greenrobot.eventbus.EventBus.getDefault().post(new LeaveChannelEvent());
    }
    public InvitationChatClickListener(InvitationCallActivity activity) {
        this.activity = activity;
    }
}
