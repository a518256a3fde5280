/*
 * Gives each TabLayout tab a custom view inflated from a layout resource. The tab's title comes
 * from FoundFragment.tabTitles at the tab's position.
 */
package app.found.home;

import android.view.View;
import android.widget.TextView;

import app.databinding.TabPagerBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final FoundFragment host;
    public final TabPagerBinding $this_run;

    public TabConfigurator(FoundFragment foundFragment, TabPagerBinding tabPagerBinding) {
        this.host = foundFragment;
        this.$this_run = tabPagerBinding;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Inflating with tabLayout as the parent but attach set to false gives the view layout
        // params without adding it; setCustomView then attaches it. tabTitles needs an entry for
        // every tab position.
        View view = host.getLayoutInflater().inflate(2131493361, $this_run.tabLayout, false);
        tab.setCustomView(view);
        ((TextView) view.findViewById(2131297728)).setText(host.tabTitles.get(i));
    }
}
