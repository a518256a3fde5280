/*
 * Hides the circle banner in PlanetFragment's layout when the view this listener is attached to is
 * clicked.
 */
package app.found.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import net.mirinor.R;

public final class FragmentBannerHideListener implements View.OnClickListener {
    public final PlanetFragment host;

    public FragmentBannerHideListener(PlanetFragment planetFragment) {
        this.host = planetFragment;
    }

    @Override
    public final void onClick(View view) {
        // The banner is looked up under the fragment's root view on each click. Unlike
        // HomeBannerHideListener, this listener records no flag on the fragment.
        Fragment host = this.host;
        View root = host.getView();
        ((RelativeLayout) (root == null ? null : root.findViewById(R.id.ll_circle_banner))).setVisibility(8);
    }
}
