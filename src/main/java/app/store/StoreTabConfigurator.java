/*
 * Builds the custom view for each store tab when TabLayoutMediator asks for it. It inflates a tab
 * layout and sets its title from the activity's titles list at the same position.
 */
package app.store;

import android.view.View;
import android.widget.TextView;

import app.databinding.TabBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import net.mirinor.R;
import net.mirinor.ui.store.StoreActivity;

public final class StoreTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final StoreActivity activity;
    public final TabBinding binding;

    public StoreTabConfigurator(StoreActivity storeActivity, TabBinding tabBinding) {
        this.activity = storeActivity;
        this.binding = tabBinding;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        StoreActivity storeActivity = this.activity;
        TabBinding tabBinding = this.binding;
        int defaultValue = StoreActivity.DEFAULT_VALUE;
        // The tab layout is passed as parent with attachToRoot false, which gives the view that
        // parent's layout params without adding it; setCustomView then attaches it to the tab.
        View inflate = storeActivity.getLayoutInflater().inflate(2131493361, tabBinding.tabLayout, false);
        // placeholderView is overwritten for each tab, so after all tabs are configured it holds
        // the last one's view.
        storeActivity.placeholderView = inflate;
        tab.setCustomView(inflate);
        View placeholderView = storeActivity.placeholderView;
        TextView textView = null;
        if (placeholderView != null) {
            textView = (TextView) placeholderView.findViewById(R.id.textTitle);
        }
        if (textView != null) {
            // position must be a valid index into titles, or get throws. A layout without a
            // textTitle view keeps its tab but gets no title.
            textView.setText(storeActivity.titles.get(position));
        }
    }
}
