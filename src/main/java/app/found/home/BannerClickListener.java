/*
 * Opens a banner through ActivityNavigator, using the FoundFragment's context, when the view this
 * listener is attached to is clicked.
 */
package app.found.home;

import android.view.View;

import app.navigation.ActivityNavigator;
import kotlin.jvm.internal.Ref;
import net.mirinor.common.bean.result.BannerRt;

public final class BannerClickListener implements View.OnClickListener {
    public final FoundFragment host;
    /**
     * This holder is shared with the caller. The banner is read from its element only at click
     * time, so the value stored last is the one opened.
     */
    public final Ref.ObjectRef banner;

    public BannerClickListener(FoundFragment foundFragment, Ref.ObjectRef banner) {
        this.host = foundFragment;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        ActivityNavigator.openBanner(host.getMContext(), (BannerRt) banner.element);
    }
}
