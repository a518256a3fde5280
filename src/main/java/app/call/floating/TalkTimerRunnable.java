/*
 * Advances the call timer by one tick. It counts durationLimit down and talkDuration up, shows the
 * remaining limit in both the talk-time and countdown labels, and posts a LeaveChannelEvent once
 * the limit runs out.
 */
package app.call.floating;

import android.widget.TextView;

import net.mirinor.common.bean.event.LeaveChannelEvent;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TalkTimerRunnable implements Runnable {
    public final FloatCallView host;

    @Override
    public final void run() {
        FloatCallView host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        --host.durationLimit;
        ++host.talkDuration;
        TextView textView = host.getTvTalkTime();
        if (textView != null) {
            textView.setText(AppUtils.formatDuration(host.durationLimit));
        }

        textView = host.getTvCountdown();
        if (textView != null) {
            textView.setText(AppUtils.formatDuration(host.durationLimit));
        }

        // The check is at or below zero, so with durationLimit 3 the third run posts, and any
        // later run posts again.
        if (host.durationLimit <= 0) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new LeaveChannelEvent());
        }

    }

    public TalkTimerRunnable(FloatCallView host) {
        this.host = host;
    }
}
