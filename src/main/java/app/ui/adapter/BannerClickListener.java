package app.ui.adapter;

import android.view.View;

import app.navigation.ActivityNavigator;
import net.mirinor.common.bean.result.BannerRt;

/**
 * Opens the banner bound to the clicked page; the BannerRt is read from the view's tag.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final BannerPagerAdapter adapter;

    public BannerClickListener(BannerPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ActivityNavigator.openBanner(adapter.getMContext(), (BannerRt) view.getTag());
    }
}
