/*
 * Opens SearchActivity on click, then sends a Search_click event through MobclickAgent with the
 * FoundFragment's context.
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
import net.mirinor.ui.search.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final FoundFragment search;

    public SearchClickListener(FoundFragment foundFragment) {
        this.search = foundFragment;
    }

    @Override
    public final void onClick(View view) {
        FoundFragment host = this.search;
        ActivityNavigator.startActivity(SearchActivity.class);
        // Navigation runs before the tracker check. If AnalyticsHolder returns null or a tracker
        // that is not an UmengEventTracker, the activity still starts, but this call throws before
        // the event is sent.
        EventTracker tracker = AnalyticsHolder.get();
        Context context = host.getMContext();
        Objects.requireNonNull((UmengEventTracker) tracker);
        MobclickAgent.onEvent(context, "Search_click");
    }
}
