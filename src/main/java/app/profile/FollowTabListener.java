/*
 * Supplies tab labels to a TabLayoutMediator for FollowActivity, taking each tab's text from the
 * activity's mTabTitles by the tab's position.
 */
package app.profile;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import net.mirinor.ui.mine.FollowActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FollowTabListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final FollowActivity activity;

    public FollowTabListener(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        FollowActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Titles are read by index, so mTabTitles must hold one entry per page in page order;
        // position 0 gets the first title.
        tab.setText(this$0.mTabTitles.get(position));
    }
}
