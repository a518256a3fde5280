package app.found.home;

import android.view.View;
import android.widget.RelativeLayout;

import net.mirinor.R;

public final class HomeBannerHideListener implements View.OnClickListener {
    public final FoundFragment host;

    public HomeBannerHideListener(FoundFragment foundFragment) {
        this.host = foundFragment;
    }

    @Override
    public final void onClick(View view) {
        FoundFragment host = this.host;
        // Hides ll_circle_banner with 8, the value of View.GONE, then sets floatBannerShow on the
        // fragment, so the banner is not parsed and shown again.
        View root = host.getView();
        ((RelativeLayout) (root == null ? null : root.findViewById(R.id.ll_circle_banner))).setVisibility(8);
        host.setFloatBannerShow(true);
    }
}
