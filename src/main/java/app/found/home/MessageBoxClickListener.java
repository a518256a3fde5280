/*
 * Opens MessageBoxActivity on click, then sends a MessageBox_click event through MobclickAgent
 * with the FoundFragment's context.
 */
package app.found.home;

import android.content.Context;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

import app.analytics2.AnalyticsHolder;
import app.analytics2.EventTracker;
import app.analytics2.UmengEventTracker;
import app.navigation.ActivityNavigator;
import net.mirinor.ui.found.MessageBoxActivity;

public final class MessageBoxClickListener implements View.OnClickListener {
    public final FoundFragment host;

    public MessageBoxClickListener(FoundFragment foundFragment) {
        this.host = foundFragment;
    }

    @Override
    public final void onClick(View view) {
        FoundFragment host = this.host;
        ActivityNavigator.startActivity(MessageBoxActivity.class);
        // The tracker from AnalyticsHolder is cast to UmengEventTracker and null-checked. This
        // happens after the activity start, so a null or different tracker throws here and no
        // event is sent.
        EventTracker tracker = AnalyticsHolder.get();
        Context context = host.getMContext();
        Objects.requireNonNull((UmengEventTracker) tracker);
        MobclickAgent.onEvent(context, "MessageBox_click");
    }
}
