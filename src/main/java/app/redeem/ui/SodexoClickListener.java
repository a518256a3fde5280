/*
 * Opens a guide web page in WebViewActivity when clicked, titled from an app string resource and
 * started from the reward list fragment's context.
 */
package app.redeem.ui;

import android.content.Context;
import android.view.View;

import app.global.AppGlobals;

import net.mirinor.ui.common.WebViewActivity;

public final class SodexoClickListener implements View.OnClickListener {
    public final RewardListFragment fragment;

    public SodexoClickListener(RewardListFragment rewardListFragment) {
        this.fragment = rewardListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RewardListFragment rewardListFragment = this.fragment;
        int defaultIndex = RewardListFragment.DEFAULT_INDEX;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Context context = rewardListFragment.context;
        // The fragment's context is read at click time, while the title comes from
        // AppGlobals.context resources; the trailing options are passed as false, false and 0.
        companion.start(context, AppGlobals.context.getResources().getString(2131887182), "http://h5.webapp.example/web_h5/sodexoguide.html", false, false, 0);
    }
}
