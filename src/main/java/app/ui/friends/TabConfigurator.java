/*
 * Gives each tab created by a TabLayoutMediator a custom view inflated from item_tab, titled with
 * the host fragment's titles entry at that tab's position.
 */
package app.ui.friends;

import android.view.View;
import android.widget.TextView;

import app.databinding.TabsBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import net.mirinor.R;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final TabsBinding binding;
    public final HomeTabFragment host;

    public TabConfigurator(HomeTabFragment homeTabFragment, TabsBinding tabsBinding) {
        this.host = homeTabFragment;
        this.binding = tabsBinding;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        HomeTabFragment homeTabFragment = this.host;
        TabsBinding tabsBinding = this.binding;
        // Passing the tab layout as parent without attaching lets layout params resolve while the
        // tab owns the view; titles must have an entry for every position, or get throws.
        View tabView = homeTabFragment.getLayoutInflater().inflate(R.layout.item_tab, tabsBinding.tabLayout, false);
        tab.setCustomView(tabView);
        ((TextView) tabView.findViewById(R.id.title)).setText(homeTabFragment.titles.get(position));
    }
}
