/*
 * Handles the hang-up button: it records a Umeng click event and posts a LeaveChannelEvent on the
 * default EventBus. No call teardown happens here; that is left to the event's subscribers.
 */
package app.call.floating;

import android.content.Context;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

import net.mirinor.common.bean.event.LeaveChannelEvent;

import app.analytics2.AnalyticsHolder;
import app.analytics2.EventTracker;
import app.analytics2.UmengEventTracker;
import kotlin.jvm.internal.Intrinsics;

public final class HangUpClickListener implements View.OnClickListener {
    public final FloatCallView host;

    @Override
    public final void onClick(android.view.View it) {
        FloatCallView host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        EventTracker tracker = AnalyticsHolder.getInstance();
        Context context = host.getContext();
        // The tracker must be a non-null UmengEventTracker; any other type throws
        // ClassCastException here, before the event is logged or posted.
        Objects.requireNonNull((UmengEventTracker) tracker);
        MobclickAgent.onEvent(context, "HangOutFriendsChat_click");
        org.greenrobot.eventbus.EventBus.getDefault().post(new LeaveChannelEvent());
    }

    public HangUpClickListener(FloatCallView host) {
        this.host = host;
    }
}
