/*
 * Reacts to each paged-load Resource published for MinePageFragment. On the status with ordinal 0,
 * it decides whether the list has reached its last page; if so, it marks the fragment as reloading
 * and schedules AdapterRefreshTask to set the footer. Ordinals 1 and 3 stop the swipe-to-refresh
 * spinner, and any other ordinal changes nothing.
 */
package app.found.home;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Collection;
import java.util.List;

import app.mine.home.MineFragment;
import app.resource.Resource;
import app.ui.adapter2.BaseAdapter;
import net.mirinor.R;

public final class LoadStateObserver implements Observer {
    public final MinePageFragment host;

    public LoadStateObserver(MinePageFragment minePageFragment) {
        this.host = minePageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MinePageFragment host = this.host;
        Resource resource = (Resource) obj;
        int ordinal = resource.status.ordinal();
        // With ordinal 0, a null or empty list, or a list shorter than the view model's page size,
        // counts as the last page. For example, with a page size of 20, a page of 7 items falls
        // through to the footer steps, while a page of 20 items returns early.
        if (ordinal == 0) {
            Collection data = (Collection) resource.data;
            if (!(data == null || data.isEmpty())) {
                if (((Collection) resource.data).isEmpty()) {
                    return;
                }
                List list = (List) resource.data;
                int size = list.size();
                MineFragment mineFragment = host.getViewModel();
                // A full page means more data may follow
                if (size >= mineFragment.getPAGE_SIZE()) {
                    return;
                }
            }
            host.setReloading(true);
            BaseAdapter adapter = host.adapter;
            // The footer task is posted only when the adapter holds more than one item. It runs on
            // the fragment's handler after a 30 ms delay.
            if (adapter.getItemCount() > 1) {
                host.handler.postDelayed(new AdapterRefreshTask(host), 30L);
            }
        } else if (ordinal == 1) {
            // Ordinals 1 and 3 both end the refresh indicator. The layout is fetched from the
            // fragment's root view each time.
            View view = host.getView();
            ((SwipeRefreshLayout) (view != null ? view.findViewById(R.id.swipeToRefreshLayout) : null))
                    .setRefreshing(false);
        } else if (ordinal == 3) {
            View view = host.getView();
            ((SwipeRefreshLayout) (view != null ? view.findViewById(R.id.swipeToRefreshLayout) : null))
                    .setRefreshing(false);
        }
    }
}
