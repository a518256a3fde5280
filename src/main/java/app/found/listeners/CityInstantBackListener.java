/*
 * Action-bar item listener for the city instant screen that finishes the activity on any item
 * click, without examining the clicked view or index.
 */
package app.found.listeners;

import android.view.View;

import app.core.BaseActivity;

import com.example.baselibrary.widget.nav.CommonActionBar;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.CityInstantActivity;

public final class CityInstantBackListener implements CommonActionBar.OnItemClickListener {
    public final CityInstantActivity activity;

    public CityInstantBackListener(CityInstantActivity cityInstantActivity) {
        this.activity = cityInstantActivity;
    }

    @Override
    public final void onItemClick(View view, int i) {
        BaseActivity baseActivity = this.activity;
        int i2 = CityInstantActivity.TYPE_CITY;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // Closing happens straight away in the click callback, and nothing is saved or returned to
        // the caller first.
        baseActivity.finish();
    }
}
