/*
 * Decides, when run, whether FoundFragment's SoulMatchPresenter loads data, and whether that data
 * comes from the network or the database. Three checks must all pass: GlobalState must report no
 * banner shown, hasPermissions must report both coarse and fine location granted, and the value
 * stored under the daily popup key must differ from today's date string.
 */
package app.found.home;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.common.config.GlobalState;
import app.core.LoadSource;
import app.instant.action.SoulMatchPresenter;
import app.media.PermissionHelper;
import app.media2.SpUtils;

public final class LocationPopupTask implements Runnable {
    public final FoundFragment host;

    public LocationPopupTask(FoundFragment foundFragment) {
        this.host = foundFragment;
    }

    @Override
    public final void run() {
        FoundFragment host = this.host;
        SoulMatchPresenter presenter = host.getPresenter();
        Context context = host.getMContext();
        // Today's date is formatted as yyyyMMdd in the default locale and time zone, then compared
        // as text with the stored value.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        boolean granted = PermissionHelper.hasPermissions(context,
                new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
        if (!GlobalState.INSTANCE.getBannerShown() && granted
                && !TextUtils.equals(today, SpUtils.getString("sp_soul_match_daily_popup_dialog", ""))) {
            // The request parameters are an empty map. The last request time defaults to 0, so a
            // missing key counts as older than the limit. The limit of 18000000 ms equals 5 ×
            // 3600000 ms.
            HashMap<String, Object> map = new HashMap<>();
            // Reload from the network when the last location request is older than five hours
            if (System.currentTimeMillis() - SpUtils.getLong("sp_last_request_location_time", 0L) > 18000000L) {
                presenter.helper.loadData(LoadSource.LOAD_DATA_FROM_NET, map);
            } else {
                presenter.helper.loadData(LoadSource.LOAD_DATA_FROM_DB, map);
            }
        }
    }
}
