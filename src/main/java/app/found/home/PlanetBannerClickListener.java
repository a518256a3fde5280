/*
 * Opens the banner held in a Ref through ActivityNavigator, using the PlanetFragment's context,
 * when clicked.
 */
package app.found.home;

import android.view.View;

import app.navigation.ActivityNavigator;
import kotlin.jvm.internal.Ref;
import net.mirinor.common.bean.result.BannerRt;

public final class PlanetBannerClickListener implements View.OnClickListener {
    public final PlanetFragment planet;
    public final Ref.ObjectRef banner;

    /**
     * Shares the caller's Ref, so a banner stored into it after construction is the one opened on
     * click.
     */
    public PlanetBannerClickListener(PlanetFragment planetFragment, Ref.ObjectRef banner) {
        this.planet = planetFragment;
        this.banner = banner;
    }

    /**
     * Wraps a single BannerRt in a fresh Ref owned by this listener.
     */
    public PlanetBannerClickListener(PlanetFragment planetFragment, BannerRt banner) {
        this(planetFragment, new Ref.ObjectRef());
        this.banner.element = banner;
    }

    @Override
    public final void onClick(View view) {
        ActivityNavigator.openBanner(planet.getMContext(), (BannerRt) banner.element);
    }
}
